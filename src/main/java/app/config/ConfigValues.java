/*
 * Reads one configuration value as int, long, double, String or boolean; the long, double and
 * boolean reads declare IllegalArgumentException.
 */
package app.config;

public interface ConfigValues {

    int getValueAsInt();

    long getValueAsLong() throws IllegalArgumentException;

    double getValueAsDouble() throws IllegalArgumentException;

    String getValueAsString();

    boolean getValueAsBoolean() throws IllegalArgumentException;
}
