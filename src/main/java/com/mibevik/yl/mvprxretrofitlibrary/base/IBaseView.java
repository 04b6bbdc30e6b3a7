package com.mibevik.yl.mvprxretrofitlibrary.base;

/**
 * Base of every screen contract.
 */
public interface IBaseView {
}
