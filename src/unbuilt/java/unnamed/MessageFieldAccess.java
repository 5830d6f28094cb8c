/*
 * Declares typed reads of message fields by position, keyed either by a FieldInfo or by a
 * SerialDescriptor, plus a field count, message info and makeImmutable. Nothing here fixes index
 * ranges or the order of calls.
 */
package unnamed;

public interface MessageFieldAccess {
    Decoder getMessageField(FieldInfo fieldInfo, int arg1);

    Object readMessageField(SerialDescriptor arg1, int arg2, KSerializer arg3, Object arg4);

    int getFieldCount(SerialDescriptor arg1);

    double getDoubleField(FieldInfo fieldInfo, int arg1);

    char getCharField(FieldInfo fieldInfo, int arg1);

    float getFloatField(FieldInfo fieldInfo, int arg1);

    byte getByteField(FieldInfo fieldInfo, int arg1);

    String getStringField(SerialDescriptor arg1, int arg2);

    short getShortField(FieldInfo fieldInfo, int arg1);

    void makeImmutable(SerialDescriptor arg1);

    LogHandle getMessageInfo();

    boolean getBooleanField(SerialDescriptor arg1, int arg2);

    Object readObjectField(SerialDescriptor arg1, int arg2, KSerializer arg3, Object arg4);

    int getIntField(SerialDescriptor arg1, int arg2);

    long getLongField(SerialDescriptor arg1, int arg2);

}
