/*
 * Part of the backend stand-in (see BackendServer): the web pages the app opens from the website
 * address (search, top lists, book pages, the purchase and top-up pages, which refuse: nothing is
 * sold) and placeholder media: solid-colour PNG images for covers and avatars, and silent MP3
 * audio behind an HLS playlist for audio tracks.
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import server.BackendServer.Fail;
import server.BackendServer.Reply;
import server.BackendServer.Request;

import static server.Data.i;
import static server.Data.l;
import static server.Data.s;

final class Site {

    /** One MPEG-1 Layer III frame: 128 kbit/s, 44.1 kHz, mono, 1152 samples of silence. */
    private static final int FRAME_BYTES = 417;
    private static final double FRAME_SECONDS = 1152 / 44100.0;
    private static final int SEGMENT_SECONDS = 10;

    private final Data data;

    Site(Data data) {
        this.data = data;
    }

    static long audioBytes(long seconds) {
        return (long) Math.ceil(seconds / FRAME_SECONDS) * FRAME_BYTES;
    }

    Reply page(Request r) {
        List<String> path = r.segments;
        // web links may carry the content language first: /en/search?q=...
        if (!path.isEmpty() && path.get(0).length() == 2) path = path.subList(1, path.size());
        String first = path.isEmpty() ? "" : path.get(0);
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        if (first.equals("img") && last.endsWith(".png")) {
            return new Reply(200, "image/png", png(r.path.hashCode()));
        }
        if (first.equals("audio") && path.size() == 3) {
            return audio(r, Integer.parseInt(path.get(1)), last);
        }
        if (first.equals("android-buy") || first.equals("buy")) {
            return Reply.html(200, html("Payment refused", "<p>This server sells nothing: no payment is taken, nothing is"
                    + " bought and no wallet is topped up.</p><p><a href=\"" + r.base + "android-buy/close\">Close</a></p>"));
        }
        if (first.equals("auth") && r.has("url")) {
            // the site's sign-in by the temporary token the app received with the user
            if (data.first("sessions", "temporary_token", r.str("token")) == null) {
                return Reply.html(401, html("Sign-in failed", "<p>Unknown or expired token.</p>"));
            }
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.location = r.str("url");
            return reply;
        }
        if (first.equals("search")) {
            String query = String.valueOf(r.str("q")).toLowerCase(Locale.ROOT).trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject book : visibleBooks()) {
                JsonObject author = data.first("users", "id", i(book, "author_id"));
                String text = (s(book, "title") + " " + s(author, "name") + " " + s(book, "annotation")).toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && text.contains(query)) found.add(book);
            }
            return Reply.html(200, html("Search: " + escape(query), bookList(r, found)));
        }
        if (first.equals("top") && path.size() == 2) {
            // the site's top lists, as the drawer and the library link to them
            String key = last.equals("latest") ? "created_at" : last.equals("popular") ? "views" : "likes";
            List<JsonObject> books = visibleBooks();
            if (last.equals("rental")) books.removeIf(book -> !Data.has(book, "rental"));
            books.sort(Comparator.comparingLong((JsonObject book) -> l(book, key)).reversed());
            return Reply.html(200, html("Top: " + escape(last), bookList(r, books)));
        }
        if (first.equals("book") && path.size() == 2 && last.matches(".*-b\\d+")) {
            JsonObject book = data.first("books", "id", Integer.parseInt(last.substring(last.lastIndexOf("-b") + 2)));
            if (book != null && !Data.b(book, "hidden")) {
                return Reply.html(200, html(escape(s(book, "title")), "<p>" + escape(s(book, "annotation")) + "</p>"));
            }
        }
        throw new Fail(404, "Nothing at " + r.path);
    }

    private List<JsonObject> visibleBooks() {
        List<JsonObject> books = new ArrayList<>(data.table("books"));
        books.removeIf(book -> Data.b(book, "hidden"));
        return books;
    }

    /** Links to the books' pages, which the app opens as book details. */
    private String bookList(Request r, List<JsonObject> books) {
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonObject book : books) {
            JsonObject author = data.first("users", "id", i(book, "author_id"));
            list.append("<li><a href=\"").append(r.base).append("book/").append(s(book, "slug")).append("-b").append(i(book, "id"))
                    .append("\">").append(escape(s(book, "title"))).append("</a> &mdash; ").append(escape(s(author, "name"))).append("</li>");
        }
        return list.append("</ul>").toString();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An audio track: master playlist, media playlist of 10-second MP3 segments, and the segments. */
    private Reply audio(Request r, int audioId, String name) {
        JsonObject track = data.first("audio_tracks", "audio_id", audioId);
        if (track == null) throw new Fail(404, "No such audio track");
        long seconds = l(track, "duration_seconds");
        int segments = (int) Math.ceil(seconds / (double) SEGMENT_SECONDS);
        String type = "application/vnd.apple.mpegurl";
        if (name.equals("master.m3u8")) {
            return new Reply(200, type, ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=128000,CODECS=\"mp4a.40.34\"\nmedia.m3u8\n")
                    .getBytes(StandardCharsets.US_ASCII));
        }
        if (name.equals("media.m3u8")) {
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int k = 0; k < segments; k++) {
                long length = Math.min(SEGMENT_SECONDS, seconds - (long) k * SEGMENT_SECONDS);
                list.append("#EXTINF:").append(length).append(".0,\n").append(k).append(".mp3\n");
            }
            return new Reply(200, type, list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.US_ASCII));
        }
        int segment = Integer.parseInt(name.replace(".mp3", ""));
        if (segment < 0 || segment >= segments) throw new Fail(404, "No such segment");
        long length = Math.min(SEGMENT_SECONDS, seconds - (long) segment * SEGMENT_SECONDS);
        int frames = (int) Math.ceil(length / FRAME_SECONDS);
        byte[] mp3 = new byte[frames * FRAME_BYTES];
        for (int k = 0; k < frames; k++) {
            int at = k * FRAME_BYTES;
            mp3[at] = (byte) 0xFF;
            mp3[at + 1] = (byte) 0xFB;
            mp3[at + 2] = (byte) 0x90;
            mp3[at + 3] = (byte) 0xC4;
        }
        return new Reply(200, "audio/mpeg", mp3);
    }

    /** A 60x90 PNG of one colour, chosen from the seed so each image is told apart from its neighbours. */
    static byte[] png(int seed) {
        int width = 60;
        int height = 90;
        int[] palette = {0x4E79A7, 0xF28E2B, 0xE15759, 0x76B7B2, 0x59A14F, 0xEDC948, 0xB07AA1, 0x9C755F};
        int rgb = palette[Math.floorMod(seed, palette.length)];
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    deflate.write(0);
                    for (int x = 0; x < width; x++) {
                        deflate.write(rgb >> 16);
                        deflate.write(rgb >> 8);
                        deflate.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(header);
            out.writeInt(width);
            out.writeInt(height);
            out.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(body.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
