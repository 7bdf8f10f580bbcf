// Stand-in for the Linux backup server's alert e-mail settings bean.
package com.ca.mimenex.linuximaging.webservice.data;

public class EmailModel {
    private String content;
    private boolean enableProxy;
    private String fromAddress;
    private boolean htmlFormat;
    private boolean mailAuth;
    private String mailPassword;
    private int mailService;
    private String mailUser;
    private String proxyAddress;
    private boolean proxyAuth;
    private String proxyPassword;
    private int proxyPort;
    private String proxyUsername;
    private String[] recipients;
    private int smptPort;
    private String smtp;
    private String subject;
    private String url;
    private boolean useSsl;
    private boolean useTls;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnableProxy() {
        return enableProxy;
    }

    public void setEnableProxy(boolean enableProxy) {
        this.enableProxy = enableProxy;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public boolean isHtmlFormat() {
        return htmlFormat;
    }

    public void setHtmlFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
    }

    public boolean isMailAuth() {
        return mailAuth;
    }

    public void setMailAuth(boolean mailAuth) {
        this.mailAuth = mailAuth;
    }

    public String getMailPassword() {
        return mailPassword;
    }

    public void setMailPassword(String mailPassword) {
        this.mailPassword = mailPassword;
    }

    public int getMailService() {
        return mailService;
    }

    public void setMailService(int mailService) {
        this.mailService = mailService;
    }

    public String getMailUser() {
        return mailUser;
    }

    public void setMailUser(String mailUser) {
        this.mailUser = mailUser;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public boolean isProxyAuth() {
        return proxyAuth;
    }

    public void setProxyAuth(boolean proxyAuth) {
        this.proxyAuth = proxyAuth;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getProxyUsername() {
        return proxyUsername;
    }

    public void setProxyUsername(String proxyUsername) {
        this.proxyUsername = proxyUsername;
    }

    public String[] getRecipients() {
        return recipients;
    }

    public void setRecipients(String[] recipients) {
        this.recipients = recipients;
    }

    public int getSmptPort() {
        return smptPort;
    }

    public void setSmptPort(int smptPort) {
        this.smptPort = smptPort;
    }

    public String getSMTP() {
        return smtp;
    }

    public void setSMTP(String smtp) {
        this.smtp = smtp;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    public boolean isUseTls() {
        return useTls;
    }

    public void setUseTls(boolean useTls) {
        this.useTls = useTls;
    }
}
