/*
 * Holds a mutable global base URL, which stays null until some code assigns it.
 */
package utils;

public class ApiConfig {
    public static String BASE_URL;
}
