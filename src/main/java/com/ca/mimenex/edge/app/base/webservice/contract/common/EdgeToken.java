package com.ca.mimenex.edge.app.base.webservice.contract.common;

import java.util.Date;

/**
 * The content of an access token the console issues: who issued it, for whom,
 * when, and until when it is valid.
 */
public class EdgeToken {

    private String issuer;
    private String subject;
    /**
     * java.util.Date is mutable. The getters and setters pass the same objects in and out, so a
     * caller that changes one changes this token's times.
     */
    private Date issuedAt;
    private Date expiresAt;

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * Returns the user the token was issued for.
     */
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(Date issuedAt) {
        this.issuedAt = issuedAt;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        return "EdgeToken [issuer=" + issuer + ", subject=" + subject + ", issuedAt=" + issuedAt + ", expiresAt="
                + expiresAt + "]";
    }
}
