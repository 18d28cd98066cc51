// Stand-in for the event priority of Google's transport runtime (obfuscated s1.c_2), which no
// served jar holds.
package s1;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
