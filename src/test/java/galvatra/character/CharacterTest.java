/*
 * Checks that the static character constants, joined with plain text, spell umlauted German words
 * and two signs.
 */
package galvatra.character;

import static galvatra.character.Character.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharacterTest
{
    @Test
    public void spellsGermanWordsAndSigns()
    {
        assertEquals("Bär, Tür, Größe § ©", "B" + ae + "r, T" + ue + "r, Gr" + oe + ss + "e " + paragraph + " " + copyright);
    }
}
