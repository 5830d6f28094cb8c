/*
 * Builder for ConfigMessage that starts from its default instance. Each setter calls ensureMutable
 * first, so writes never reach a message already returned by build or buildPartial. clone returns
 * a builder that shares the current frozen state.
 */
package unnamed;

/**
 * Builder used to create {@link ConfigMessage} messages.
 */
public final class ConfigBuilder extends AbstractMessageBuilder implements MessageBuilderContract {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final void setCount(int value) {
        ensureMutable();
        ((ConfigMessage) this.instance).setCount(value);
    }

    public final void setStatus(StatusCode value) {
        ensureMutable();
        ((ConfigMessage) this.instance).setStatus(value);
    }

    public final void setSource(ConnectionStatus value) {
        ensureMutable();
        ((ConfigMessage) this.instance).setSource(value);
    }

    public final void setTitle(String value) {
        ensureMutable();
        ((ConfigMessage) this.instance).setTitle(value);
    }
}
