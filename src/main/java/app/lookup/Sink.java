package app.lookup;

/** Receiving side of a Lookup, for values of type V. Lookup names it and calls no member of it. */
public interface Sink<V>
{}
