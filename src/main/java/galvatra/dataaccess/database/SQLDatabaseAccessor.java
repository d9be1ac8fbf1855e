/*
 * Runs SQL against a database named by a JDBC URL. Every call opens its own connection through
 * DriverManager and closes it before returning. Table names, column names and conditions go into
 * the SQL text as given, while inserted values are bound as string parameters. Failures do not
 * throw: writes return false and reads return null.
 */
package galvatra.dataaccess.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Generic SQL database accessor.
 */
public class SQLDatabaseAccessor
{

    /**
     * JDBC URL read on every call, so a new value from the setter applies to the next statement.
     */
    private String databse;

    /**
     * Keeps the JDBC URL of the database, which the setter can replace later.
     */
    public SQLDatabaseAccessor(String database)
    {
        databse = database;
    }

    public String getDatabse()
    {
        return databse;
    }

    public void setDatabse(String databse)
    {
        this.databse = databse;
    }

    public boolean create(String table)
    {
        // The argument follows CREATE TABLE directly, so it must hold the column definitions too,
        // e.g. "t (a INT)".
        return execute("CREATE TABLE " + table, List.of());
    }

    public boolean drop(String table)
    {
        return execute("DROP TABLE " + table, List.of());
    }

    public ResultSet select(String select, String from, String where)
    {
        try(Connection connection = DriverManager.getConnection(databse))
        {
            CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
            // The rows are copied into a CachedRowSet, so they can still be read after
            // try-with-resources closes the connection.
            rows.populate(connection.createStatement().executeQuery("SELECT " + select + " FROM " + from + " WHERE " + where));
            return rows;
        }
        catch(SQLException exception)
        {
            return null;
        }
    }

    public ResultSet select(String select, String from, List<String> where)
    {
        // Each condition is wrapped in parentheses and joined with AND, so ["a=1", "b=2"] becomes
        // "(a=1) AND (b=2)".
        return select(select, from, "(" + String.join(") AND (", where) + ")");
    }

    public boolean insert(String table, List<String> values)
    {
        // One placeholder per value, so three values give "VALUES (?, ?, ?)" and execute binds
        // them in order.
        return execute("INSERT INTO " + table + " VALUES (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")", values);
    }

    public boolean insert(String table, List<String> keys, List<String> values)
    {
        // The column list is appended to the table name, so keys [id, name] on t give "t (id,
        // name)" before the values are added.
        return insert(table + " (" + String.join(", ", keys) + ")", values);
    }

    private boolean execute(String sql, List<String> values)
    {
        try(Connection connection = DriverManager.getConnection(databse);
            PreparedStatement statement = connection.prepareStatement(sql))
        {
            for(int i=0; i<values.size(); i++)
            {
                // JDBC parameter indexes start at 1, hence i + 1.
                statement.setString(i + 1, values.get(i));
            }
            statement.execute();
            return true;
        }
        catch(SQLException exception)
        {
            return false;
        }
    }
}
