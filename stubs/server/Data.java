/*
 * Part of the backend stand-in (see BackendServer): the data it keeps. Tables of JSON rows are
 * read from the seed file (stubs/server/data.json) and changed in memory as the app writes; a
 * restart starts again from the seed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {

    /** Settings of the seed file that are no table (currency, language, audio session length). */
    final JsonObject config;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    private Data(JsonObject root) {
        JsonObject config = root.has("config") ? root.getAsJsonObject("config") : new JsonObject();
        this.config = config;
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (!entry.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(entry.getKey());
            for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    static Data load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Data(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The rows of a table, created empty on first use; the list is the table itself. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    // Api handles each request under this object's lock; the lookups take it too, so a test that
    // reads the rows while the app's requests are served sees no half-changed table.

    /** The rows of a table whose fields equal the given values: all("library", "user_id", 1). */
    synchronized List<JsonObject> all(String table, Object... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, fieldsAndValues)) found.add(row);
        }
        return found;
    }

    synchronized JsonObject first(String table, Object... fieldsAndValues) {
        for (JsonObject row : table(table)) {
            if (matches(row, fieldsAndValues)) return row;
        }
        return null;
    }

    int count(String table, Object... fieldsAndValues) {
        return all(table, fieldsAndValues).size();
    }

    synchronized boolean remove(String table, Object... fieldsAndValues) {
        return table(table).removeIf(row -> matches(row, fieldsAndValues));
    }

    synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** One more than the highest value of the field in the table (1 for an empty table). */
    int nextId(String table, String field) {
        int max = 0;
        for (JsonObject row : table(table)) max = Math.max(max, i(row, field));
        return max + 1;
    }

    private static boolean matches(JsonObject row, Object[] fieldsAndValues) {
        for (int k = 0; k < fieldsAndValues.length; k += 2) {
            JsonElement value = row.get((String) fieldsAndValues[k]);
            Object wanted = fieldsAndValues[k + 1];
            if (wanted == null ? value != null && !value.isJsonNull()
                    : value == null || value.isJsonNull() || !value.getAsString().equals(String.valueOf(wanted))) {
                return false;
            }
        }
        return true;
    }

    // JSON helpers

    /** A JSON object from field names and values: obj("id", 1, "title", "A", "tags", list). */
    static JsonObject obj(Object... fieldsAndValues) {
        JsonObject object = new JsonObject();
        for (int k = 0; k < fieldsAndValues.length; k += 2) {
            object.add((String) fieldsAndValues[k], json(fieldsAndValues[k + 1]));
        }
        return object;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(json(item));
            return array;
        }
        return new JsonPrimitive(value.toString());
    }

    static boolean has(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull();
    }

    static int i(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsInt() : 0;
    }

    static long l(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsLong() : 0L;
    }

    static double d(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsDouble() : 0.0;
    }

    static boolean b(JsonObject row, String field) {
        if (!has(row, field)) return false;
        JsonPrimitive value = row.getAsJsonPrimitive(field);
        return value.isBoolean() ? value.getAsBoolean() : value.getAsString().equals("1");
    }

    static String s(JsonObject row, String field) {
        return has(row, field) ? row.get(field).getAsString() : null;
    }

    static List<Integer> ints(JsonObject row, String field) {
        List<Integer> values = new ArrayList<>();
        if (has(row, field)) {
            for (JsonElement value : row.getAsJsonArray(field)) values.add(value.getAsInt());
        }
        return values;
    }
}
