/*
 * Mutable builder that holds Gson settings in public fields, changed through chained setters that
 * each return this and turned into a Gson by create(). create() merges the registered factories
 * and hierarchy factories into one ordered list. It then appends date adapters built from the
 * stored pattern or styles via addDateTypeAdapters.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects configuration options; calls may be chained until {@link #create()} builds the {@link Gson} instance.
 */
public final class GsonBuilder {

    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
    /**
     * Kept in registration order; create() reverses a copy, so the builder's own lists keep their
     * order.
     */
    public final List<TypeAdapterFactory> factories = new ArrayList<>();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    public boolean serializeNulls = false;
    /**
     * Null by default; when null or blank, the date and time styles decide whether date adapters
     * are added.
     */
    public String datePattern;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean complexMapKeySerialization = false;
    public boolean generateNonExecutableJson = false;
    public boolean escapeHtmlChars = true;
    public boolean prettyPrinting = false;
    public boolean lenient = false;
    public boolean serializeSpecialFloatingPointValues = false;

    /**
     * A pattern that is non-blank after trim wins; otherwise both styles must differ from
     * DateFormat.DEFAULT, and one default style is enough to add nothing. For example, pattern "
     * " trims to empty and, with both styles left at DEFAULT, the method returns with the list
     * untouched. When adapters are made, one each for java.util.Date, Timestamp and java.sql.Date
     * is appended to the given list.
     */
    public void addDateTypeAdapters(String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories) {
        DefaultDateTypeAdapter dateTypeAdapter;
        DefaultDateTypeAdapter timestampTypeAdapter;
        DefaultDateTypeAdapter sqlDateTypeAdapter;
        if ((datePattern != null) && !"".equals(datePattern.trim())) {
            dateTypeAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
            timestampTypeAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            sqlDateTypeAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
        } else if (!(dateStyle == DateFormat.DEFAULT || timeStyle == DateFormat.DEFAULT)) {
            dateTypeAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            timestampTypeAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            sqlDateTypeAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
        } else {
            return;
        }
        factories.add(TypeAdapters.newFactory(Date.class, dateTypeAdapter));
        factories.add(TypeAdapters.newFactory(Timestamp.class, timestampTypeAdapter));
        factories.add(TypeAdapters.newFactory(java.sql.Date.class, sqlDateTypeAdapter));
    }

    /**
     * Creates a {@link Gson} instance based on the current configuration.
     */
    public Gson create() {
        // The extra capacity of 3 leaves room for the three date factories addDateTypeAdapters may
        // append.
        List<TypeAdapterFactory> factories =
                new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);
        factories.addAll(this.factories);
        // Reversing puts the most recently registered factory first: registering A then B yields
        // B, A. The hierarchy factories follow, reversed the same way, and then any date
        // factories.
        Collections.reverse(factories);
        List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        addDateTypeAdapters(datePattern, dateStyle, timeStyle, factories);
        // Gson receives the builder's own two factory lists alongside the merged one.
        return new Gson(excluder, fieldNamingPolicy, instanceCreators,
                serializeNulls, complexMapKeySerialization,
                generateNonExecutableJson, escapeHtmlChars, prettyPrinting, lenient,
                serializeSpecialFloatingPointValues, longSerializationPolicy,
                datePattern, dateStyle, timeStyle,
                this.factories, this.hierarchyFactories, factories);
    }

    /**
     * Registers a factory for custom serialization or deserialization.
     */
    public GsonBuilder registerTypeAdapterFactory(TypeAdapterFactory factory) {
        factories.add(factory);
        return this;
    }

    /**
     * Configures Gson to include null values when serializing objects.
     */
    public GsonBuilder serializeNulls() {
        serializeNulls = true;
        return this;
    }

    /**
     * Configures Gson to use a specific date pattern to serialize and/or deserialize {@link java.util.Date} objects.
     */
    public GsonBuilder setDatePattern(String pattern) {
        this.datePattern = pattern;
        return this;
    }

    /**
     * Configures Gson to ignore versions after the given one.
     */
    public GsonBuilder setVersion(double ignoreVersionsAfter) {
        excluder = excluder.withVersion(ignoreVersionsAfter);
        return this;
    }
}
