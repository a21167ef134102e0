/*
 * Enumerates twelve plain editing-mode constants, with no fields or behavior.
 */
package flc.ast.activity.edit;

public enum EditMode {
    MAIN,
    STICKER,
    FILTER,
    CROP,
    ROTATE,
    ADD_TEXT,
    PAINT,
    BEAUTY,
    COLOR_TUNE,
    MOSAIC,
    LEVEL,
    ENHANCE,
}
