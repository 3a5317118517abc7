// Stand-in for the stark framework's Weather: the weather of a city as the weather server reports it.
package stark.common.apis.base;

public class Weather {
    public String city;
    public Realtime realtime;

    public static class Realtime {
        /** Degrees Celsius. */
        public String temperature;
        /** The sky, e.g. "晴". */
        public String info;
    }
}
