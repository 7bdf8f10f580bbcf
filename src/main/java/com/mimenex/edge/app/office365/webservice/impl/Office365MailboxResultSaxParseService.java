/*
 * SAX handler that collects mailbox records, plus a status and a message, from a parsed XML reply.
 * startDocument creates the list; each Mailbox start element creates a blank Mailbox, and its end
 * element adds it to the list. characters appends text to the field named by the latest start tag,
 * because SAX may split one text node over several calls. endElement clears that tag, so text
 * after a closing tag is dropped. getMailboxes returns null until a parse has started.
 */
package com.mimenex.edge.app.office365.webservice.impl;

import com.ca.arcflash.webservice.data.backup.extend.Mailbox;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Office365MailboxResultSaxParseService extends DefaultHandler {

	private List<Mailbox> mailboxes = null;
	private Mailbox mailbox = null;
	private String status;
	private String message;
	private String preTag = null;

	public List<Mailbox> getMailboxes() {
		return mailboxes;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void startDocument() throws SAXException {
		mailboxes = new ArrayList<>();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if ("Mailbox".equals(qName)) {
			mailbox  = new Mailbox();
			// Empty strings rather than null, so the appends in characters build the text from an
			// empty start.
			mailbox.setEmailGUID("");
			mailbox.setEmailAddress("");
			mailbox.setAccountDisplayName("");
		} else if ("Status".equals(qName)) {
			status = "";

		} else if ("Message".equals(qName)) {
			message = "";
			
		} 
		preTag = qName;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if ("Mailbox".equals(qName)) {
			mailboxes.add(mailbox);
			mailbox = null;
		}

		preTag = null;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (preTag != null) {
			String content = new String(ch, start, length);

			if ("Id".equals(preTag)) {
				mailbox.setEmailGUID(mailbox.getEmailGUID()+content);
			} else if ("MailAddress".equals(preTag)) {
				mailbox.setEmailAddress(mailbox.getEmailAddress()+content);
			} else if ("DisplayName".equals(preTag)) {
				mailbox.setAccountDisplayName(mailbox.getAccountDisplayName()+content);
			} else if ("Status".equals(preTag)) {
				status = status + content;
			} else if ("Message".equals(preTag)) {
				message = message + content;
			} else if ("MailboxType".equals(preTag)) {
				// If no type is set yet, the first chunk is stored as is; later chunks are
				// appended to it.
				mailbox.setMailboxType(mailbox.getMailboxType() == null ? content : mailbox.getMailboxType()+content);
			}
		}
	}
	
}
