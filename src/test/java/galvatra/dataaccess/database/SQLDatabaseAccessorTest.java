/*
 * Exercises SQLDatabaseAccessor against an in-memory H2 database. One test creates, fills, queries
 * and drops a table, and the other checks that refused statements give false or a null result set.
 */
package galvatra.dataaccess.database;

import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.util.List;
import org.junit.Test;

public class SQLDatabaseAccessorTest
{
    /**
     * DB_CLOSE_DELAY=-1 keeps the named H2 database alive between connections, and each test drops
     * its table so later runs start clean.
     */
    private final SQLDatabaseAccessor accessor = new SQLDatabaseAccessor("jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1");

    @Test
    public void storesAndReadsRows() throws Exception
    {
        assertTrue(accessor.create("person (name VARCHAR(20), age INT)"));
        assertTrue(accessor.insert("person", List.of("O'Brien", "40")));
        // The column list here reverses the table's column order, so the values must follow the
        // given names.
        assertTrue(accessor.insert("person", List.of("age", "name"), List.of("7", "Anna")));
        ResultSet rows = accessor.select("name", "person", "age > 5 OR age < 0");
        assertTrue(rows.next());
        assertEquals("O'Brien", rows.getString(1));
        assertTrue(rows.next());
        assertEquals("Anna", rows.getString("name"));
        // Only Anna meets both conditions, so the list is expected to be joined so that each
        // condition must hold.
        rows = accessor.select("age", "person", List.of("name = 'Anna' OR age = 40", "age < 10"));
        assertTrue(rows.next());
        assertEquals(7, rows.getInt(1));
        assertFalse(rows.next());
        assertTrue(accessor.drop("person"));
    }

    @Test
    public void refusalsGiveFalseOrNull()
    {
        assertTrue(accessor.create("item (name VARCHAR(20))"));
        assertFalse(accessor.create("item (name VARCHAR(20))"));
        assertFalse(accessor.insert("item", List.of("a", "b")));
        assertFalse(accessor.insert("unknown", List.of("a")));
        assertNull(accessor.select("colour", "item", "1 = 1"));
        assertNull(accessor.select("name", "unknown", List.of("1 = 1")));
        assertTrue(accessor.drop("item"));
        assertFalse(accessor.drop("item"));
    }
}
