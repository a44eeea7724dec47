package callback;

/** Listener side of a LookupCursor (app.lookup.Lookup). Lookup names it and calls no member of it. */
public interface Listener
{}
