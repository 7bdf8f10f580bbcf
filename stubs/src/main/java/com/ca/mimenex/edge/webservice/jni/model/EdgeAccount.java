// Stand-in for the native library's account model: the Windows account the console runs the Office 365 tool as.
package com.ca.mimenex.edge.webservice.jni.model;

public class EdgeAccount {

    private String userName;
    private String password;
    private String domain;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
