// Part of the backend stand-in: its settings, from environment variables with defaults for this
// machine. The native library stand-in in stubs/native reads the same variables.
package backend;

public final class Settings {
    private Settings() {
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isBlank() ? fallback : value;
    }

    public static int port() {
        return Integer.parseInt(env("BACKEND_PORT", "8731"));
    }

    public static String apiKey() {
        return env("BACKEND_API_KEY", "local-test-key");
    }

    public static int attendanceSocketPort() {
        return Integer.parseInt(env("ATTENDANCE_SOCKET_PORT", "8732"));
    }

    public static int collaborationSocketPort() {
        return Integer.parseInt(env("COLLABORATION_SOCKET_PORT", "8733"));
    }

    /** Seconds that an access token stays valid; 0, the default, keeps it valid. */
    public static long accessTokenSeconds() {
        return Long.parseLong(env("BACKEND_ACCESS_TOKEN_SECONDS", "0"));
    }

    /** Seconds from the login that its refresh token stays valid; 0, the default, keeps it valid. */
    public static long refreshTokenSeconds() {
        return Long.parseLong(env("BACKEND_REFRESH_TOKEN_SECONDS", "0"));
    }

    public static String seedFolder() {
        return env("BACKEND_SEED", "stubs/server/seed");
    }
}
