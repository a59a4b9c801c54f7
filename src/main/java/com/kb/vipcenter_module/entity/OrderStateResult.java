/*
 * Order status reply holding a boolean status and the LoginBean under users, read only through
 * getters, with keys named by FieldNameAlias.
 */
package com.kb.vipcenter_module.entity;

import com.dalbelia.basemodule.mode.LoginBean;

import app.annotation.FieldNameAlias;

public class OrderStateResult {
    
    @FieldNameAlias("status")
    private boolean status;
    @FieldNameAlias("users")
    private LoginBean users;
    
    public LoginBean getUsers() {
        return users;
    }
    
    public boolean isStatus() {
        return status;
    }
}
