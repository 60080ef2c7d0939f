package org.syleno.fan.model;

import org.syleno.fan.base.BaseItem;

/**
 * A server reply: result 200 on success, otherwise msg tells why. Every reply entity extends it.
 */
public class InfoEntity extends BaseItem {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
