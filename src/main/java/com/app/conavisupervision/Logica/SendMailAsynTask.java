/*
 * Sends one or more Mail values on the AsyncTask background thread. Each execute call builds one
 * JavaMail session, and the account given to the constructor authenticates it. doInBackground sets
 * the host, port and STARTTLS, then sends the mails in order with Transport.send. It returns true
 * only when the loop finishes. The first MessagingException stops the loop, is logged and yields
 * false; mails sent before it stay sent.
 */
package com.app.conavisupervision.Logica;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mails over SMTP in the background with the account it is given. The server is the
 * sender's mail domain on port 587 unless the settings mail.smtp.host / mail.smtp.port (system
 * properties) name another one.
 */
public class SendMailAsynTask extends AsyncTask<SendMailAsynTask.Mail, Void, Boolean> {
    private final String user;
    private final String password;

    public SendMailAsynTask(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** One mail: sender, receiver, subject and plain text body. */
    public static class Mail {
        final String from, to, subject, body;

        public Mail(String from, String to, String subject, String body) {
            this.from = from;
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    @Override
    protected Boolean doInBackground(Mail... mails) {
        Properties props = new Properties();
        // The default host is everything after the first '@' of the user, so a user written as
        // name@host gives host. With no '@', indexOf returns -1 and the whole user string becomes
        // the host.
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", user.substring(user.indexOf('@') + 1)));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        // Auth is always on, so every connection asks the Authenticator below for the
        // constructor's user and password.
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", System.getProperty("mail.smtp.starttls.enable", "true"));
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        try {
            for (Mail mail : mails) {
                MimeMessage message = new MimeMessage(session);
                message.setFrom(new InternetAddress(mail.from));
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mail.to));
                // Subject and body are both encoded as UTF-8, so non-ASCII characters reach the
                // receiver intact.
                message.setSubject(mail.subject, "UTF-8");
                message.setText(mail.body, "UTF-8");
                Transport.send(message);
            }
            return true;
        } catch (MessagingException e) {
            Log.e("SendMail", String.valueOf(e.getMessage()));
            return false;
        }
    }
}
