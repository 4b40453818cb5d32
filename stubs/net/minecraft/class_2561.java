// Stand-in: Minecraft's Text
package net.minecraft;

public record class_2561(StringBuilder text) {
    public static class_2561 method_43470(String text) { return new class_2561(new StringBuilder(text)); }

    public static class_2561 method_43473() { return method_43470(""); }

    public class_2561 method_10852(class_2561 other) { text.append(other.text); return this; }

    public String method_10851() { return text.toString(); }
}
