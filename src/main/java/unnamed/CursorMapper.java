/*
 * Adapts AppDatabase.mapCursor to the Mapper interface. It captures a database, an entity list and
 * a converter, and on apply it treats its argument as a Cursor and passes that with them to
 * mapCursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class CursorMapper implements AppDatabase.Mapper
{
    public final AppDatabase database;
    public final List entities;
    public final EntityConverter converter;

    public static AppDatabase.Mapper create(AppDatabase database, List entities, EntityConverter converter)
    {
        return new CursorMapper(database, entities, converter);
    }


    public CursorMapper(AppDatabase database, List entities, EntityConverter converter)
    {
        this.database = database;
        this.entities = entities;
        this.converter = converter;
    }

    @Override
    public Object apply(Object o)
    {
        // A non-Cursor argument makes the cast throw ClassCastException.
        return AppDatabase.mapCursor(
                this.database,
                this.entities,
                this.converter,
                (Cursor) o
        );
    }
}
