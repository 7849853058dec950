// Stand-in for com.zzxy.httplibrary.QdResponse: the server's {code, msg, result} response wrapper.
package com.zzxy.httplibrary;

public class QdResponse<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getResult() { return result; }
    public void setResult(T result) { this.result = result; }
}
