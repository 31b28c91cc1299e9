/*
 * Reads settings from a classpath properties file loaded once at class load, with JVM system
 * properties taking precedence.
 */
package main;

import java.io.InputStream;
import java.util.Properties;

public class Settings
{
    private static final Properties properties = new Properties();

    static
    {
        // A missing file makes load fail, so the class cannot initialise.
        try (InputStream in = Settings.class.getResourceAsStream("/oathkeeper.properties"))
        {
            properties.load(in);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read oathkeeper.properties", e);
        }
    }

    // A system property of the same name overrides the file
    public static String get(String key)
    {
        // A key found in neither source returns null.
        return System.getProperty(key, properties.getProperty(key));
    }
}
