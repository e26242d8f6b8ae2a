package app.runtime;

public interface CacheView {
    int count(boolean b, short s, char c);
}
