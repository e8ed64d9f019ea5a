/*
 * Resolves and caches one MessageSchema per message class. schemaFor validates the class, reads
 * its MessageInfo and builds either an ExtensionSetSchema or a ReflectiveSchema. It chooses the
 * accessor, the unknown-field handler and the extension handler by whether the class is a
 * LiteMessage and by its syntax. putIfAbsent keeps one schema per class across threads.
 */
package app.core2;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final SchemaFactory factory;

    public ProtoSchemaRegistry() {
        this.factory = new SchemaFactory();
    }

    public final MessageSchema schemaFor(Class cls) {
        Charset charset = ProtoInternal.CHARSET;
        if (cls == null) {
            // A null class fails here with NullPointerException instead of deep inside the
            // factory.
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.cache;
        MessageSchema messageSchema = (MessageSchema) concurrentHashMap.get(cls);
        if (messageSchema == null) {
            SchemaFactory schemaFactory = this.factory;
            schemaFactory.getClass();
            Class cls2 = SchemaSupport.generatedMessageClass;
            // A class must extend LiteMessage, or SchemaSupport.generatedMessageClass when that is
            // non-null. If generatedMessageClass is null, non-lite classes pass this check.
            if (!LiteMessage.class.isAssignableFrom(cls)) {
                Class cls3 = SchemaSupport.generatedMessageClass;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            SchemaInfo schemaInfo = schemaFactory.infoFactory.messageInfoFor(cls);
            // The cast assumes messageInfoFor always returns a MessageInfo.
            MessageInfo messageInfo = (MessageInfo) schemaInfo;
            // Bit value 2 of flags selects an extension-set schema around the default instance.
            // For example, flags 3 gives 3 & 2 == 2, the extension path, while flags 1 gives 0,
            // the reflective path.
            if ((messageInfo.flags & 2) == 2) {
                boolean zIsAssignableFrom = LiteMessage.class.isAssignableFrom(cls);
                BaseMessage defaultInstance = messageInfo.defaultInstance;
                if (zIsAssignableFrom) {
                    UnknownFieldsHandler unknownFields = SchemaSupport.liteUnknownFields;
                    ExtensionHandler extensions = ExtensionSupport.liteHandler;
                    messageSchema = new ExtensionSetSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields2 = SchemaSupport.fullUnknownFields;
                    ExtensionHandler extensions2 = ExtensionSupport.fullHandler;
                    // For non-lite classes a missing full extension handler means the runtime is
                    // incomplete, so construction stops here.
                    if (extensions2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new ExtensionSetSchema(unknownFields2, extensions2, defaultInstance);
                }
            } else {
                boolean zIsAssignableFrom2 = LiteMessage.class.isAssignableFrom(cls);
                ExtensionHandler extensions3 = null;
                FieldAccessor fieldAccessor;
                UnknownFieldsHandler unknownFields3;
                if (zIsAssignableFrom2) {
                    // Only syntax 1 gets an extension handler; other syntaxes leave extensions3
                    // null. Lite classes use LIST_SCHEMA and full classes use MESSAGE_SCHEMA.
                    if (messageInfo.getSyntax() == 1) {
                        int i2 = InstanceCreators.initToken;
                        fieldAccessor = FieldAccessor.LIST_SCHEMA;
                        unknownFields3 = SchemaSupport.liteUnknownFields;
                        extensions3 = ExtensionSupport.liteHandler;
                    } else {
                        int i3 = InstanceCreators.initToken;
                        fieldAccessor = FieldAccessor.LIST_SCHEMA;
                        unknownFields3 = SchemaSupport.liteUnknownFields;
                    }
                    int i4 = MapFieldSupport.initToken;
                } else {
                    if (messageInfo.getSyntax() == 1) {
                        int i5 = InstanceCreators.initToken;
                        fieldAccessor = FieldAccessor.MESSAGE_SCHEMA;
                        unknownFields3 = SchemaSupport.fullUnknownFields;
                        extensions3 = ExtensionSupport.fullHandler;
                        if (extensions3 == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        int i6 = InstanceCreators.initToken;
                        fieldAccessor = FieldAccessor.MESSAGE_SCHEMA;
                        unknownFields3 = SchemaSupport.fullUnknownFields;
                    }
                    int i7 = MapFieldSupport.initToken;
                }
                messageSchema = ReflectiveSchema.create(schemaInfo, fieldAccessor, unknownFields3, extensions3);
            }
            // If another thread stored a schema first, that one is returned and the schema just
            // built is dropped, so every caller shares one instance.
            MessageSchema messageSchema2 = (MessageSchema) concurrentHashMap.putIfAbsent(cls, messageSchema);
            if (messageSchema2 != null) {
                return messageSchema2;
            }
        }
        return messageSchema;
    }
}
