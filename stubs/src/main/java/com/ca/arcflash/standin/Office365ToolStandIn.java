// Stand-in for the Office 365 Exchange tool (Mimenex.Office365.Exchange.DataProtect.Tool.exe) that the console runs
// to check an Exchange Online admin account and to list the tenant's mailboxes. The launcher script
// <edge home>/BIN\Office365\Mimenex.Office365.Exchange.DataProtect.Tool.exe runs this class with the edge home first,
// then the tool's arguments (-JobType:ValidateUser|GetAllMailbox -AdminUserName:u -AdminPassword:<base64>
// [-LogonUser:u -LogonPassword:<base64> -LogonDomain:d]). It checks the admin account against the tenant file
// (Office365Tenant) and prints the result XML the console parses: Status (Success, Failure, UnhandledError), Message
// and, for GetAllMailbox, one Mailbox element (Id, MailAddress, DisplayName, MailboxType) per mailbox.
package com.ca.arcflash.standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class Office365ToolStandIn {

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Map<String, String> options = new HashMap<String, String>();
        // Options start at index 1 because the launcher passes the edge home first, while the real
        // tool gets only its own options.
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            if (args[i].startsWith("-") && colon > 0) {
                options.put(args[i].substring(1, colon), args[i].substring(colon + 1));
            }
        }
        StringBuilder result = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Result>");
        try {
            String jobType = options.get("JobType");
            if (!"ValidateUser".equals(jobType) && !"GetAllMailbox".equals(jobType)) {
                throw new IllegalArgumentException("Unknown job type " + jobType);
            }
            Office365Tenant tenant = Office365Tenant.read(args[0]);
            String password = new String(Base64.getDecoder().decode(options.getOrDefault("AdminPassword", "")),
                    StandardCharsets.UTF_8);
            if (!tenant.isAdmin(options.get("AdminUserName"), password)) {
                status(result, "Failure", "The user name or password of " + options.get("AdminUserName")
                                          + " is incorrect.");
            } else {
                status(result, "Success", "");
                if ("GetAllMailbox".equals(jobType)) {
                    for (Element mailbox : tenant.getMailboxes()) {
                        result.append("<Mailbox>").append(element("Id", mailbox.getAttribute("id")))
                              .append(element("MailAddress", mailbox.getAttribute("address")))
                              .append(element("DisplayName", mailbox.getAttribute("displayName")))
                              .append(element("MailboxType", mailbox.getAttribute("type"))).append("</Mailbox>");
                    }
                }
            }
        } catch (Exception e) {
            status(result, "UnhandledError", String.valueOf(e));
        }
        out.println(result.append("</Result>"));
    }

    private static void status(StringBuilder result, String status, String message) {
        result.append(element("Status", status)).append(element("Message", message));
    }

    private static String element(String name, String text) {
        return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name
               + ">";
    }
}
