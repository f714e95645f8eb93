/*
 * Stand-in for the PC-side companion program (not in this repository), for tests and local runs.
 * Package `companion`; data file stubs/companion/pc.json (the PC's Name, Mac, pcSID, version,
 * Starts and its "games": Id, Name, Icon as base64 PNG, CommandLineParameters, ExecutablePath).
 *
 *   CompanionServer s = new CompanionServer("127.0.0.2", tcpPort, udpPort, new File(DEFAULT_DATA));
 *   s.start(); ... s.stop();              // port 0 = any free port, see getTcpPort()/getUdpPort()
 *   s.bigPictureRequests()                // how often startbigpicturemode was asked
 *   s.listenForWakeup(9); s.wakeups()     // magic packets for the PC's MAC (0.0.0.0:port)
 *   main: [bindAddress [tcpPort [udpPort [dataFile]]]], defaults 127.0.0.1 47362 47362 DEFAULT_DATA
 *
 * TCP: one netstring JSON-RPC request per connection (version, startbigpicturemode, gamelist),
 * one netstring answer. UDP: a "discover" datagram gets the PC's description, sent to the
 * sender's address on the UDP port. It starts nothing: Big Picture requests are only counted.
 */
package companion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class CompanionServer {

    public static final String DEFAULT_DATA = "stubs/companion/pc.json";

    private final String bindAddress;
    private final int tcpPort;
    private final int udpPort;
    private final JsonObject data;

    private ServerSocket server;
    private DatagramSocket udp;
    private DatagramSocket wol;
    private final AtomicInteger bigPictureRequests = new AtomicInteger();
    private final AtomicInteger wakeups = new AtomicInteger();

    public CompanionServer(String bindAddress, int tcpPort, int udpPort, File dataFile) throws IOException {
        this.bindAddress = bindAddress;
        this.tcpPort = tcpPort;
        this.udpPort = udpPort;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized void start() throws IOException {
        InetAddress address = InetAddress.getByName(bindAddress);
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, tcpPort));
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(address, udpPort));
        daemon(this::acceptLoop);
        daemon(this::discoveryLoop);
    }

    public synchronized void stop() {
        for (java.io.Closeable c : new java.io.Closeable[]{server, udp, wol}) {
            try {
                if (c != null) c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int getTcpPort() {
        return server.getLocalPort();
    }

    public int getUdpPort() {
        return udp.getLocalPort();
    }

    public int bigPictureRequests() {
        return bigPictureRequests.get();
    }

    public int wakeups() {
        return wakeups.get();
    }

    /** Stands for the PC's network card: counts Wake-on-LAN packets (6 x FF, 16 x MAC) on 0.0.0.0:port. */
    public synchronized void listenForWakeup(int port) throws IOException {
        wol = new DatagramSocket(null);
        wol.setReuseAddress(true);
        // A UDP port on every local address stands for the card, whereas a Wake-on-LAN card reads
        // frames below IP and needs no port or address.
        wol.bind(new InetSocketAddress(port));
        byte[] magic = new byte[102];
        Arrays.fill(magic, 0, 6, (byte) 0xff);
        String mac = data.get("Mac").getAsString();
        for (int i = 6; i < 102; i++) {
            magic[i] = (byte) Integer.parseInt(mac.substring((i - 6) % 6 * 2, (i - 6) % 6 * 2 + 2), 16);
        }
        DatagramSocket socket = wol;
        daemon(() -> {
            byte[] buffer = new byte[1024];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                // Only a datagram equal to the whole 102-byte packet counts, whereas a real card
                // also wakes when the sequence sits inside a longer payload.
                if (Arrays.equals(magic, Arrays.copyOf(buffer, packet.getLength()))) wakeups.incrementAndGet();
            }
        });
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                daemon(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one netstring request and writes one netstring answer; a connection closed without data is fine. */
    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            int length = 0;
            int b;
            while ((b = in.read()) != ':') {
                if (b < '0' || b > '9') return;
                length = length * 10 + (b - '0');
            }
            byte[] payload = new byte[length];
            in.readFully(payload);
            if (in.read() != ',') return;
            JsonObject request = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject answer = answer(request.get("method").getAsString());
            answer.addProperty("jsonrpc", "2.0");
            answer.add("id", request.get("id"));
            byte[] json = answer.toString().getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write((json.length + ":").getBytes(StandardCharsets.US_ASCII));
            out.write(json);
            out.write(',');
            out.flush();
        } catch (IOException | RuntimeException e) {
            System.err.println("companion: " + e);
        }
    }

    private JsonObject answer(String method) {
        JsonObject answer = new JsonObject();
        JsonObject result = new JsonObject();
        switch (method) {
            case "version":
                result.add("version", data.get("version"));
                result.add("Starts", data.get("Starts"));
                break;
            case "startbigpicturemode":
                bigPictureRequests.incrementAndGet();
                result.addProperty("started", true);
                break;
            case "gamelist":
                JsonArray games = data.getAsJsonArray("games");
                answer.add("result", games);
                return answer;
            default:
                JsonObject error = new JsonObject();
                error.addProperty("code", -32601);
                error.addProperty("message", "Method not found: " + method);
                answer.add("error", error);
                return answer;
        }
        answer.add("result", result);
        return answer;
    }

    private void discoveryLoop() {
        byte[] buffer = new byte[15000];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
                JsonElement request = JsonParser.parseString(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8));
                if (!request.isJsonObject() || !"discover".equals(request.getAsJsonObject().get("method").getAsString()))
                    continue;
                JsonObject answer = new JsonObject();
                answer.addProperty("jsonrpc", "2.0");
                answer.add("result", describe());
                answer.add("id", request.getAsJsonObject().get("id"));
                byte[] reply = answer.toString().getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getAddress(), getUdpPort()));
            } catch (IOException e) {
                if (udp.isClosed()) return;
                System.err.println("companion: " + e);
            } catch (RuntimeException e) {
                System.err.println("companion: bad datagram: " + e);
            }
        }
    }

    /** The PC as the app reads it (its Java field names); Hostname and Subnet follow the bind address. */
    private JsonObject describe() {
        JsonObject pc = new JsonObject();
        for (String key : new String[]{"Name", "Mac", "pcSID", "Starts"}) pc.add(key, data.get(key));
        pc.addProperty("Hostname", bindAddress);
        pc.addProperty("Port", getTcpPort());
        pc.addProperty("Subnet", bindAddress.substring(0, bindAddress.lastIndexOf('.')) + ".255");
        pc.addProperty("ImagePath", "");
        pc.addProperty("AdapterType", 0);
        pc.addProperty("NetworkRestriction", 0);
        return pc;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "companion");
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] args) throws Exception {
        String bind = args.length > 0 ? args[0] : "127.0.0.1";
        int tcp = args.length > 1 ? Integer.parseInt(args[1]) : 47362;
        int udp = args.length > 2 ? Integer.parseInt(args[2]) : 47362;
        File file = new File(args.length > 3 ? args[3] : DEFAULT_DATA);
        CompanionServer s = new CompanionServer(bind, tcp, udp, file);
        s.start();
        System.out.println("companion stand-in on " + bind + " tcp " + s.getTcpPort() + " udp " + s.getUdpPort() + ", data " + file);
        Thread.currentThread().join();
    }
}
