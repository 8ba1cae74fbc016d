package org.ballerinalang.stdlib.email.client;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The Java side of the SMTP client: keeps a mail session on the client object and sends Email
 * records through it.
 */
public class SmtpClient {
    static final String SEND_ERROR = "{ballerina/email}SendError";
    private static final String SESSION = "session";

    /**
     * Builds the session from the host and the config's port and enableSsl; the entries of the
     * config's properties override those. Username and password authenticate every send.
     */
    public static void initClientEndpoint(ObjectValue clientEndpoint, String host, String username,
                                          String password, MapValue<String, Object> config) {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", host);
        properties.put("mail.smtp.port", config.get("port").toString());
        properties.put("mail.smtp.ssl.enable", config.get("enableSsl").toString());
        properties.put("mail.smtp.auth", "true");
        if (config.get("properties") != null) {
            properties.putAll((MapValue<?, ?>) config.get("properties"));
        }
        clientEndpoint.addNativeData(SESSION, Session.getInstance(properties, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(username, password);
            }
        }));
    }

    /** Sends the email and returns nil, or a SendError when it can't be sent. */
    public static Object sendMessage(ObjectValue clientEndpoint, MapValue<String, Object> email) {
        try {
            MimeMessage message = new MimeMessage((Session) clientEndpoint.getNativeData(SESSION));
            message.setFrom(new InternetAddress((String) email.get("from"), true));
            if (email.get("sender") != null) {
                message.setSender(new InternetAddress((String) email.get("sender"), true));
            }
            message.setRecipients(Message.RecipientType.TO, toAddresses(email.get("to")));
            message.setRecipients(Message.RecipientType.CC, toAddresses(email.get("cc")));
            message.setRecipients(Message.RecipientType.BCC, toAddresses(email.get("bcc")));
            message.setReplyTo(toAddresses(email.get("replyTo")));
            message.setSubject((String) email.get("subject"));
            message.setText((String) email.get("body"));
            Transport.send(message);
            return null;
        } catch (MessagingException e) {
            return EmailAccessClient.createError(SEND_ERROR, e);
        }
    }

    /** Parses each address strictly; nil gives nil, which leaves the header out. */
    private static InternetAddress[] toAddresses(Object addresses) throws MessagingException {
        if (addresses == null) {
            return null;
        }
        String[] strings = ((ArrayValue) addresses).getStringArray();
        InternetAddress[] parsed = new InternetAddress[strings.length];
        for (int i = 0; i < strings.length; i++) {
            parsed[i] = new InternetAddress(strings[i], true);
        }
        return parsed;
    }
}
