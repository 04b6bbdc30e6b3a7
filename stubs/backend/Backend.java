/*
 * An in-memory HTTP server that keeps users by phone. sendCode stores a six-digit code and reports
 * it through the sms consumer. The other paths check the code or password, update the user's
 * Properties, and answer with a copy that omits the password. Errors become 400 replies carrying
 * "message".
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.function.Consumer;

/**
 * Stand-in for the app's backend, in memory. Answers form POSTs with the user's fields (200) or a
 * "message" (400) as properties. Run alone: java stubs/backend/Backend.java [port]
 */
public class Backend {
    private final Map<String, Properties> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private final Consumer<String> sms;
    private final HttpServer server;

    public Backend(int port, Consumer<String> sms) throws IOException {
        this.sms = sms;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.out::println);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Properties form = new Properties();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) form.setProperty(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
        }
        Properties answer = new Properties();
        try {
            answer = answer(exchange.getRequestURI().getPath().substring(1), form);
            exchange.sendResponseHeaders(200, 0);
        } catch (IllegalArgumentException e) {
            answer.setProperty("message", e.getMessage());
            exchange.sendResponseHeaders(400, 0);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            answer.store(out, null);
        }
    }

    private Properties answer(String path, Properties form) {
        String phone = form.getProperty("phone", "");
        if (phone.isEmpty()) throw error("手机号不能为空");
        Properties user = users.get(phone);
        if (user == null && !path.equals("sendCode") && !path.equals("login")) throw error("用户不存在");
        switch (path) {
            case "sendCode":
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                sms.accept("【短信】" + phone + " 验证码：" + codes.get(phone));
                return new Properties();
            case "login":
                checkCode(phone, form);
                if (user == null) users.put(phone, user = new Properties());
                user.setProperty("phone", phone);
                break;
            case "passLogin":
                if (!form.getProperty("password", "").equals(user.getProperty("password"))) throw error("密码错误");
                break;
            case "resetPass":
                checkCode(phone, form);
                if (form.getProperty("password", "").isEmpty()) throw error("密码不能为空");
                user.setProperty("password", form.getProperty("password"));
                break;
            case "updatePhone":
                String newPhone = form.getProperty("newPhone", "");
                if (newPhone.isEmpty() || users.containsKey(newPhone)) throw error("新手机号不可用");
                checkCode(newPhone, form);
                users.put(newPhone, users.remove(phone));
                user.setProperty("phone", newPhone);
                break;
            case "info":
                form.remove("password");
                user.putAll(form);
                break;
        }
        Properties fields = (Properties) user.clone();
        fields.remove("password");
        return fields;
    }

    private static IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message);
    }

    private void checkCode(String phone, Properties form) {
        if (!form.getProperty("code", "").equals(codes.get(phone))) throw error("验证码错误");
        codes.remove(phone);
    }
}
