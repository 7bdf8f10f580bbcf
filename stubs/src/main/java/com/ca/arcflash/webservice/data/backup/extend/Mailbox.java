// Stand-in for the agent's bean of one Exchange Online mailbox, as the Office 365 tool lists it: its id (GUID),
// mail address, display name and type.
package com.ca.arcflash.webservice.data.backup.extend;

public class Mailbox {

    private String emailGUID;
    private String emailAddress;
    private String accountDisplayName;
    private String mailboxType;

    public String getEmailGUID() {
        return emailGUID;
    }

    public void setEmailGUID(String emailGUID) {
        this.emailGUID = emailGUID;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    public void setAccountDisplayName(String accountDisplayName) {
        this.accountDisplayName = accountDisplayName;
    }

    public String getMailboxType() {
        return mailboxType;
    }

    public void setMailboxType(String mailboxType) {
        this.mailboxType = mailboxType;
    }
}
