package p6;

/** Stand-in for the letter icon library's shrunk shape type. */
public enum a_2 {
    CIRCLE,
    ROUNDED_SQUARE
}
