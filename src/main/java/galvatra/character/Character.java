package galvatra.character;

/**
 * Helper class for character.
 */
public class Character
{
    static public final char ae = '\u00E4';

    static public final char oe = '\u00F6';

    static public final char ue = '\u00FC';

    static public final char ss = '\u00DF';

    static public final char copyright = '\u00A9';

    static public final char paragraph = '\u00A7';
}
