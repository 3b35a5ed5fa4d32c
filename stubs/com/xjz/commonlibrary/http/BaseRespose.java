package com.xjz.commonlibrary.http;

/**
 * Replaces the outside common library's response type; the app only names it as a type.
 */
public class BaseRespose<T> {
}
