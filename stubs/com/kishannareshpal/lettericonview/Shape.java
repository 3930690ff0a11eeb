package com.kishannareshpal.lettericonview;

/** Stand-in for the letter icon library's shape type (not served). */
public enum Shape {
    CIRCLE,
    ROUNDED_SQUARE
}
