/*
 * Stands in for the socket.io side of the app's notification service, which cannot be had here:
 * namespace /notification on path /socket (socket.io v4 / Engine.IO v4, spoken by the app's
 * socket.io-client 2.1.0), served by netty-socketio. On connect it asks the client for its
 * notification session ("notification_authorization" with two arguments, answered with the token);
 * push() sends "get_new_notification" with a notification list to every connected client, which
 * answers each notification's uuid under "status". The answers are kept for reading.
 *
 * The app reaches its notification host through its HTTP proxy (-Dhttp.proxyHost/-Dhttp.proxyPort),
 * so this server is given as the proxy: requests under /socket go to socket.io, every other request
 * is handed on unchanged to the HTTP stand-in (BackendStub) on the upstream port.
 */
package stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocketPushServer {
    private static final Set<String> HOP_HEADERS =
            Set.of("host", "connection", "content-length", "expect", "upgrade", "keep-alive", "proxy-connection", "transfer-encoding",
                    "date", "from", "via", "warning");

    private final SocketIOServer server;
    private final SocketIONamespace namespace;
    private final HttpClient upstream;
    /** Tokens the clients answered to "notification_authorization". */
    public final List<String> authorizations = new CopyOnWriteArrayList<>();
    /** Uuids the clients answered under "status" for the notifications they got. */
    public final List<String> statuses = new CopyOnWriteArrayList<>();

    private SocketPushServer(int port, int upstreamPort) {
        upstream = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).proxy(ProxySelector.of(new InetSocketAddress("127.0.0.1", upstreamPort))).build();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext("/socket");
        server = new SocketIOServer(config);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "proxyRequests", new ProxyRequests());
            }
        });
        namespace = server.addNamespace("/notification");
        namespace.addConnectListener(client -> client.sendEvent("notification_authorization", "session", "required"));
        namespace.addEventListener("notification_authorization", String.class, (client, token, ack) -> authorizations.add(token));
        namespace.addEventListener("status", String.class, (client, uuid, ack) -> statuses.add(uuid));
        server.start();
    }

    /** Starts on the given port (0: any free one), handing other requests on to 127.0.0.1:upstreamPort. */
    public static SocketPushServer start(int port, int upstreamPort) throws IOException {
        if (port == 0) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        return new SocketPushServer(port, upstreamPort);
    }

    /** java stub.backend.SocketPushServer port upstreamPort; each line read is a notification list to push. */
    public static void main(String[] args) throws IOException {
        SocketPushServer push = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("socket.io stand-in on 127.0.0.1:" + push.port() + "; one JSON notification list per line pushes it");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            push.push(line);
        }
    }

    public int port() {
        return server.getConfiguration().getPort();
    }

    public int connectedClients() {
        return namespace.getAllClients().size();
    }

    /** Sends "get_new_notification" with the given JSON notification list to every connected client. */
    public void push(String notificationsJson) throws IOException {
        namespace.getBroadcastOperations().sendEvent("get_new_notification", new ObjectMapper().readTree(notificationsJson));
    }

    public void stop() {
        server.stop();
    }

    /**
     * A proxy is sent absolute URIs: socket.io gets the path and query of those under /socket, the
     * rest goes on to the HTTP stand-in with its method, headers and body.
     */
    private final class ProxyRequests extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            URI uri = URI.create(request.uri());
            if (uri.getRawPath().startsWith("/socket")) {
                request.setUri(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
                ctx.fireChannelRead(msg);
                return;
            }
            String host = request.headers().get(HttpHeaderNames.HOST);
            byte[] body = new byte[request.content().readableBytes()];
            request.content().readBytes(body);
            HttpRequest.Builder out = HttpRequest.newBuilder(URI.create("http://" + host + uri.getRawPath()
                            + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())))
                    .method(request.method().name(), HttpRequest.BodyPublishers.ofByteArray(body));
            for (Map.Entry<String, String> header : request.headers()) {
                if (!HOP_HEADERS.contains(header.getKey().toLowerCase())) {
                    out.header(header.getKey(), header.getValue());
                }
            }
            request.release();
            upstream.sendAsync(out.build(), HttpResponse.BodyHandlers.ofByteArray()).whenComplete((answer, failure) -> {
                FullHttpResponse response = failure != null
                        ? new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_GATEWAY)
                        : new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(answer.statusCode()),
                                Unpooled.wrappedBuffer(answer.body()));
                if (failure == null) {
                    answer.headers().firstValue("Content-Type").ifPresent(type -> response.headers().set(HttpHeaderNames.CONTENT_TYPE, type));
                }
                response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
                ctx.writeAndFlush(response);
            });
        }
    }
}
