package app.data.days;

// Access to the days table.
public interface DaysDao {
}
