package app.lookup;

/** Producing side of a LookupCursor. Lookup names it and calls no member of it. */
public interface Source
{}
