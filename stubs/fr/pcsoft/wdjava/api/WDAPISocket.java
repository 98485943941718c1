package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: client sockets by name over java.net.Socket. Text goes
 * as ISO-8859-1, the project being in ANSI mode.
 */
public final class WDAPISocket {
    private static final Map<String, Socket> sockets = new HashMap<>();
    /** The marker that ends a read, by socket, once mode 0 has set one. */
    private static final Map<String, String> marqueurs = new HashMap<>();

    private WDAPISocket() {
    }

    public static WDObjet socketConnecte(String nom, int port, String adresse, int delaiMs) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(adresse, port), delaiMs);
        } catch (IOException e) {
            fermer(socket);
            return new WDBooleen(false);
        }
        sockets.put(nom, socket);
        marqueurs.remove(nom);
        return new WDBooleen(true);
    }

    /** Sends the text as it is. */
    public static WDObjet socketEcrit(String nom, WDObjet message) {
        try {
            OutputStream sortie = socket(nom).getOutputStream();
            sortie.write(message.getString().getBytes(StandardCharsets.ISO_8859_1));
            sortie.flush();
            return new WDBooleen(true);
        } catch (IOException e) {
            return new WDBooleen(false);
        }
    }

    /** Mode 0 makes each read end at the marker. */
    public static void socketChangeModeTransmission(String nom, int mode, String marqueur) {
        marqueurs.put(nom, mode == 0 ? marqueur : null);
    }

    /**
     * Reads up to the marker, which is not returned, or without one what has arrived; "" when
     * nothing complete comes within delaiMs.
     */
    public static String socketLit(String nom, boolean attendre, int delaiMs) {
        String marqueur = marqueurs.get(nom);
        StringBuilder lu = new StringBuilder();
        try {
            Socket socket = socket(nom);
            socket.setSoTimeout(delaiMs);
            InputStream entree = socket.getInputStream();
            for (int octet = entree.read(); octet >= 0; octet = entree.read()) {
                lu.append((char) octet);
                if (marqueur == null ? entree.available() == 0 : lu.toString().endsWith(marqueur)) {
                    break;
                }
            }
        } catch (IOException e) {
            return "";
        }
        boolean marque = marqueur != null && lu.toString().endsWith(marqueur);
        return marque ? lu.substring(0, lu.length() - marqueur.length()) : lu.toString();
    }

    public static void socketFerme(String nom) {
        Socket socket = sockets.remove(nom);
        marqueurs.remove(nom);
        if (socket != null) {
            fermer(socket);
        }
    }

    private static Socket socket(String nom) throws IOException {
        Socket socket = sockets.get(nom);
        if (socket == null) {
            throw new IOException("socket inconnue : " + nom);
        }
        return socket;
    }

    private static void fermer(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // already unusable
        }
    }
}
