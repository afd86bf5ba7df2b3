// 替身（stand-in）：WT SDK 的服务器（登录校验与下单），本机上的小 HTTP 服务，端口取自 WT_ServerURL。
// 由启动命令与测试启动。回答依请求而定，没有固定答案。
package com.wt.server;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class WTServer {
    private static final String TAG = "WTServer";
    private static final String FAILED = "{\"state\":0}";
    private static final AtomicInteger orders = new AtomicInteger();

    public static HttpServer start(String serverURL) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(serverURL).getPort()), 0);
        server.createContext("/login", exchange -> answer(exchange, login(form(exchange))));
        server.createContext("/order", exchange -> answer(exchange, order(form(exchange))));
        server.start();
        Log.d(TAG, "listening on " + serverURL);
        return server;
    }

    // 登录校验：extension 为 channelId*+*uid*+*token
    private static String login(Map<String, String> form) {
        String[] parts = form.getOrDefault("extension", "").split("\\*\\+\\*", -1);
        if (parts.length != 3 || Arrays.asList(parts).contains("")) {
            return FAILED;
        }
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("token", UUID.randomUUID().toString());
        data.put("userID", parts[0] + "_" + parts[1]);
        data.put("platform", parts[0]);
        data.put("chanenlLable", "channel" + parts[0]);
        data.put("channelName", "channel" + parts[0]);
        return "{\"state\":1,\"data\":" + new JSONObject(data) + "}";
    }

    // 下单：金额（分）大于 0 时给一个新的订单号
    private static String order(Map<String, String> form) {
        if (!form.getOrDefault("money", "").matches("[1-9][0-9]*")) {
            return FAILED;
        }
        String orderID = form.get("appID") + System.currentTimeMillis() + orders.incrementAndGet();
        return "{\"state\":1,\"data\":{\"orderID\":\"" + orderID + "\"}}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        Log.d(TAG, exchange.getRequestURI() + " -> " + text);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
