package carte;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the relay board that DispoCourt polls, which is a device and is not rebuilt: a plain
 * TCP server on 127.0.0.1. Each time the bytes ETAREL? arrive, it answers the relay states (relay 1
 * first, "1" for on) padded with "0" to 34 characters, then "\r\n".
 *
 * <p>java -cp target/classes carte.CarteRelais PORT ETATS, for example 5011 101001.
 */
public final class CarteRelais {
    private static final String DEMANDE = "ETAREL?";
    private static final int LONGUEUR_ETATS = 34;

    private CarteRelais() {
    }

    public static void main(String[] arguments) throws IOException {
        ServerSocket serveur = new ServerSocket(Integer.parseInt(arguments[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("Carte relais sur 127.0.0.1:" + serveur.getLocalPort() + ", états " + arguments[1]);
        servir(serveur, arguments[1]);
    }

    /** Answers every client of the server, each in a thread of its own, until the server closes. */
    public static void servir(ServerSocket serveur, String etats) {
        StringBuilder reponse = new StringBuilder(etats);
        while (reponse.length() < LONGUEUR_ETATS) {
            reponse.append('0');
        }
        byte[] octets = reponse.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
        try {
            while (true) {
                Socket client = serveur.accept();
                Thread fil = new Thread(() -> repondre(client, octets));
                fil.setDaemon(true);
                fil.start();
            }
        } catch (IOException e) {
            // the server is closed
        }
    }

    private static void repondre(Socket client, byte[] reponse) {
        try (Socket connexion = client) {
            InputStream entree = connexion.getInputStream();
            OutputStream sortie = connexion.getOutputStream();
            StringBuilder recu = new StringBuilder();
            for (int octet = entree.read(); octet >= 0; octet = entree.read()) {
                recu.append((char) octet);
                if (recu.toString().endsWith(DEMANDE)) {
                    sortie.write(reponse);
                    sortie.flush();
                    recu.setLength(0);
                }
            }
        } catch (IOException e) {
            // the client is gone
        }
    }
}
