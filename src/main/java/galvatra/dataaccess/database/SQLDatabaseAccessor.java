package galvatra.dataaccess.database;

import java.sql.ResultSet;
import java.util.List;

/**
 * Generic SQL database accessor.
 */
public class SQLDatabaseAccessor
{

    private String databse;

    /**
     * Keeps the given database name, which the setter can replace later.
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
        return true;
    }

    public boolean drop(String table)
    {
        return true;
    }

    public ResultSet select(String select, String from, String where)
    {
        return null;
    }

    public ResultSet select(String select, String from, List<String> where)
    {
        return null;
    }

    public boolean insert(String table, List<String> values)
    {
        return true;
    }

    public boolean insert(String table, List<String> keys, List<String> values)
    {
        return true;
    }
}
