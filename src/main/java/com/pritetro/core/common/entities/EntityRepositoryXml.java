/*
 * Serializes a list of entities to XML and parses it back, driven by the mapper's field map. Each
 * record element holds one child element per field, named after the field, with the value as text.
 * Writing reads each value through Reflection.getPropertyValue. Reading creates entities with
 * Mapper.createEntity, matches child tags to setters cached on the mapper, converts the text with
 * convertToValue, and sets the value through Reflection.setPropertyValue. Mapper must be set, by
 * the constructor or by the registry, before either direction runs.
 */
package com.pritetro.core.common.entities;

import android.util.Xml;

import com.pritetro.core.common.Reflection;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * This class manages the XML file for a given entity.
 *
 * @param <T>
 */
public class EntityRepositoryXml<T extends IEntity> extends EntityRepository<T> {

    // Constructor
    public EntityRepositoryXml() {}

    public EntityRepositoryXml( EntityMapper mapper) {
        Mapper = mapper;
    }

    // ***********************************************

    @Override
    protected String mapToContent(List<T> items) throws Exception {
        // build XML for items based on Mapper
        //
        // <table>
        //   <record>
        //     <Id>5</Id>
        //   </record>
        //   <record (...)
        //-----------------------------------------------

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        xmlSerializer.setOutput(writer);
        xmlSerializer.startDocument("UTF-8", true);
        xmlSerializer.startTag("", "table");
        // Child elements follow the HashMap iteration order, so their order isn't fixed; reading
        // matches by tag name, so the order does not matter.
        Map<String, EntityField> fields = Mapper.getFields();
        for (int ndx=0;ndx<items.size();ndx++) {
            T item = items.get(ndx);
            xmlSerializer.startTag("", "record");
            for (Map.Entry<String,EntityField> entry : fields.entrySet()) {
                EntityField field = entry.getValue();
                Object val = Reflection.getPropertyValue(item, field.Name);
                // A null value is written as an empty element. On reading it converts back to null
                // and is not set, so the property keeps whatever createEntity gave it.
                String valText = (val==null)?"":val.toString();
                xmlSerializer.startTag("", field.Name);
                xmlSerializer.text(valText);
                xmlSerializer.endTag("", field.Name);
            } // for
            xmlSerializer.endTag("", "record");
        } // for
        xmlSerializer.endTag("", "table");
        xmlSerializer.endDocument();
        return writer.toString();
    }

    /**
     * Appends to _items. load resets the list first, so a direct call adds to existing items.
     * The setter lookup comes from getPropertiesMap, so registerProperties runs first.
     */
    @Override
    protected void mapFromContent(String content) throws Exception {
        if ( _items == null) { _items = new ArrayList<T>(); }
        T item = null;
        StringReader reader = new StringReader(content);
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(reader);
        parser.next();
        // The first element must be table, or require throws.
        parser.require(XmlPullParser.START_TAG, null, "table");
        // Fills the setter cache on the first call only, so later loads reuse it.
        Mapper.registerProperties();
        Map<String, Method> lookup = Mapper.getPropertiesMap();
        Map<String, EntityField> fields = Mapper.getFields();
        String text = "";
        // The outer loop stops at the table's closing tag, because the inner loop consumes record
        // bodies and skip consumes any other element.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("record")) {
                 item = (T)Mapper.createEntity();
                // Loop thru subs of record
                int eventType = parser.next();
                while ( !(eventType == XmlPullParser.END_DOCUMENT) ) {
                    // Walks every event until the closing record tag. Tags without a registered
                    // setter, and text events whose name is null, fall through to the next event.
                    if ( eventType == XmlPullParser.END_TAG && "record".equals(parser.getName())) { break; }
                    String tagName = parser.getName();
                    String propName = "set" + tagName;
                    // nextText needs an element that holds only text, and it leaves the parser on
                    // the field's end tag, so the next() call moves on to the following field.
                    if ( lookup.containsKey(propName)) {
                        Method method = lookup.get(propName);
                        // the field value is the text content of the start tag's element
                        text = (eventType == XmlPullParser.START_TAG) ? parser.nextText() : parser.getText();
                        // Setter keys are built from this same fields map, so a tag that has a
                        // setter always finds its field.
                        EntityField field = fields.get(tagName);
                        // For example, <Id>5</Id> gives "setId", then convertToValue(int, "5")
                        // gives 5, and that value is set on the item.
                        Object val = convertToValue(field, text);
                        if ( val != null ) {
                            Reflection.setPropertyValue( item, field.DataType, tagName, val );
                        }
                    }
                    eventType = parser.next();
                } // while
                // add to list
                if ( item != null) {
                    _items.add(item);
                }
            } else {
                // Elements other than record are skipped whole, nested content included.
                skip(parser);
            }
        }
    }

    private Object mapFrom( Object element) throws Exception {
        return null;
    }

    public Object mapTo( Object item, Object element) throws Exception {
        return null;
    }

    // ****************************************

    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        // skip must start on a start tag. It counts depth and stops after the matching end tag:
        // for <a><b/></a> the depth goes 1, 2, 1, 0.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

}
