package id;

/** Maps keys of type T to values of type V; app.lookup.Lookup names it and calls no member of it. */
public interface Mapper<T, V>
{}
