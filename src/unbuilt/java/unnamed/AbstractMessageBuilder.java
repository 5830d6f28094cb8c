/*
 * Base for message builders that edit a private mutable instance and hand out frozen ones. The
 * builder starts from a mutable instance made from an immutable default. buildPartial freezes that
 * instance in place through its schema and returns it. Every later edit first goes through
 * ensureMutable, which copies a frozen instance into a fresh mutable one, so a message already
 * returned never changes. build adds an initialization check, and mergeFrom skips merging the
 * default instance.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements MessageBuilderContract, Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public AbstractMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default instance is shared, so it must already be frozen. A mutable one is rejected
        // before any copy is made from it.
        if (defaultInstance.isMutable()) {
            Logger.log("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public static void mergeInto(Object message, Object other) {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(message.getClass()).merge(message, other);
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite buildPartial = buildPartial();
        buildPartial.getClass();
        if (GeneratedMessageLite.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final GeneratedMessageLite buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessageLite generatedMessageLite = this.instance;
        generatedMessageLite.getClass();
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        // The schema freezes the fields before the message itself is marked immutable.
        schemaRegistry.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
        generatedMessageLite.markImmutable();
        return this.instance;
    }

    public final AbstractMessageBuilder copy() {
        AbstractMessageBuilder newBuilderForType = this.defaultInstance.newBuilderForType();
        // The new builder shares the frozen instance. Whichever builder edits it first gets its
        // own mutable copy through ensureMutable.
        newBuilderForType.instance = buildPartial();
        return newBuilderForType;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        GeneratedMessageLite newMutableInstance = this.defaultInstance.newMutableInstance();
        mergeInto(newMutableInstance, this.instance);
        this.instance = newMutableInstance;
    }

    public final void mergeFrom(GeneratedMessageLite generatedMessageLite) {
        if (this.defaultInstance.equals(generatedMessageLite)) {
            return;
        }
        ensureMutable();
        mergeInto(this.instance, generatedMessageLite);
    }
}
