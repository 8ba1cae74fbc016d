/*
 * Reads mail through the IMAP and POP clients from a GreenMail server that the rule starts for
 * each test with TestModule.MAIL_SERVERS. Before each test a user is made and two emails are
 * delivered to its inbox, alike except for the number in subject and body. The shared check
 * expects the two in delivery order and then nil, which shows each read marks its email so it
 * isn't returned again. Failures from a wrong password and a missing folder are checked by their
 * error reason.
 */
package ballerina.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.user.GreenMailUser;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ReadClientTest {
    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(TestModule.MAIL_SERVERS);
    private GreenMailUser user;

    @Before
    public void deliverTwoEmails() throws Exception {
        user = greenMail.setUser("reader@localhost", "reader", "secret");
        for (int i = 1; i <= 2; i++) {
            // A null session is enough because the message is only built and handed to deliver,
            // never sent through a transport.
            MimeMessage message = new MimeMessage((Session) null);
            message.setFrom("sender@localhost");
            message.setRecipients(Message.RecipientType.TO, "reader@localhost, other@localhost");
            message.setRecipients(Message.RecipientType.CC, "copy@localhost");
            message.setSubject("Note " + i);
            message.setText("Body " + i);
            user.deliver(message);
        }
    }

    private static void assertReadsInOrderThenNil(ObjectValue client) {
        for (int i = 1; i <= 2; i++) {
            MapValue<?, ?> email = (MapValue<?, ?>) TestModule.call(client, "read", null, false);
            // cc is present, but bcc, replyTo and sender are not, because the delivered messages
            // set none of those headers.
            assertArrayEquals(new Object[]{"to", "cc", "subject", "body", "from"}, email.getKeys());
            assertArrayEquals(new String[]{"reader@localhost", "other@localhost"},
                    ((ArrayValue) email.get("to")).getStringArray());
            assertArrayEquals(new String[]{"copy@localhost"}, ((ArrayValue) email.get("cc")).getStringArray());
            assertEquals("Note " + i, email.get("subject"));
            // A POP3 server ends the message with a line break of its own.
            assertEquals("Body " + i, email.get("body").toString().replaceFirst("\r\n$", ""));
            assertEquals("sender@localhost", email.get("from"));
        }
        // Both emails were marked by the two reads above, so a third read finds none.
        assertNull(TestModule.call(client, "read", null, false));
    }

    @Test
    public void imapReadsEachEmailOnce() {
        assertReadsInOrderThenNil(TestModule.client("ImapClient", greenMail.getImap().getPort(), "reader", "secret"));
    }

    @Test
    public void popReadsEachEmailOnce() {
        assertReadsInOrderThenNil(TestModule.client("PopClient", greenMail.getPop3().getPort(), "reader", "secret"));
    }

    @Test
    public void wrongPasswordThrowsReadClientInitError() {
        // Ports and client names pair by index, so each client type meets its own protocol's port.
        int[] ports = {greenMail.getImap().getPort(), greenMail.getPop3().getPort()};
        String[] clients = {"ImapClient", "PopClient"};
        for (int i = 0; i < clients.length; i++) {
            int port = ports[i];
            String client = clients[i];
            // Passing the client name as the message tells which of the two failed; here the init
            // error is thrown, not returned.
            ErrorValue error = assertThrows(client, ErrorValue.class,
                    () -> TestModule.client(client, port, "reader", "wrong"));
            assertEquals("{ballerina/email}ReadClientInitError", error.getReason());
        }
    }

    @Test
    public void imapFolderThatDoesNotExistGivesReadError() {
        ObjectValue client = TestModule.client("ImapClient", greenMail.getImap().getPort(), "reader", "secret");

        // The user has no Archive folder; unlike the init failure above, this error comes back as
        // the call's result.
        Object result = TestModule.call(client, "read", "Archive", true);

        assertEquals("{ballerina/email}ReadError", ((ErrorValue) result).getReason());
    }
}
