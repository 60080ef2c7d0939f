package org.syleno.fan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class FanServerTest {
    private static final String WORD = "连衣裙";
    private static FanServer server;
    private static List<JsonObject> matching = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FanServer(0);
        server.start();
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data/goods.json"), UTF_8)) {
            for (JsonElement e : new JsonParser().parse(r).getAsJsonArray()) {
                if (e.getAsJsonObject().get("title").getAsString().contains(WORD)) matching.add(e.getAsJsonObject());
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static HttpURLConnection open(String path) throws Exception {
        return (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
    }

    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = open(path);
        assertEquals(200, c.getResponseCode());
        try (Reader r = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    private static List<String> search(String sort, int pageIndex, int pageSize) throws Exception {
        JsonObject o = get("goods/search?title=" + URLEncoder.encode(WORD, "UTF-8") + "&sort=" + sort
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
        assertEquals(200, o.get("result").getAsInt());
        List<String> ids = new ArrayList<>();
        for (JsonElement e : o.getAsJsonObject("data").getAsJsonArray("items")) {
            ids.add(e.getAsJsonObject().getAsJsonObject("aitaobao_item").get("open_iid").getAsString());
        }
        return ids;
    }

    private static List<String> ids(List<JsonObject> items) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : items) ids.add(o.get("open_iid").getAsString());
        return ids;
    }

    @Test
    public void searchFiltersByKeywordAndSortsByEachKey() throws Exception {
        assertTrue(matching.size() > 10);
        assertEquals(ids(matching), search("", 1, 100));
        String[][] keys = {{"commissionRate", "commission_rate"}, {"price", "promotion_price"}, {"commissionNum", "commission_num"}};
        for (String[] k : keys) {
            Comparator<JsonObject> asc = Comparator.comparingDouble(o -> o.get(k[1]).getAsDouble());
            List<JsonObject> sorted = new ArrayList<>(matching);
            sorted.sort(asc);
            assertNotEquals(ids(matching), ids(sorted));
            assertEquals(k[0], ids(sorted), search(k[0] + "_asc", 1, 100));
            sorted = new ArrayList<>(matching);
            sorted.sort(asc.reversed());
            assertEquals(k[0], ids(sorted), search(k[0] + "_desc", 1, 100));
        }
    }

    @Test
    public void searchPagesWithoutOverlap() throws Exception {
        List<String> first = search("price_asc", 1, 10), second = search("price_asc", 2, 10);
        assertEquals(10, first.size());
        assertEquals(matching.size() - 10, second.size());
        first.addAll(second);
        assertEquals(search("price_asc", 1, 100), first);
        assertEquals(0, search("price_asc", 3, 10).size());
    }

    @Test
    public void rejectsMissingUuidAndUnknownArticle() throws Exception {
        assertNotEquals(200, get("user/info?versionName=1.1").get("result").getAsInt());
        assertNotEquals(200, get("order/list?pageIndex=1").get("result").getAsInt());
        assertEquals(404, open("article/detail?id=nope").getResponseCode());
    }
}
