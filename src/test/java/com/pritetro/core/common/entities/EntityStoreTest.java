/*
 * Tests the entity layer. A mapper lists which properties to store and their types. A repository
 * reads and writes records through an IFileIO. EntityService holds the items in memory by id and
 * drives the mapper and repository. EntityRegistry ties an entity class to mapper, service and
 * repository classes and hands out services, shared when registered as singletons. MapFileIO keeps
 * files in a HashMap, so XML round trips touch no disk. Each registering test uses a different
 * Note subclass.
 */
package com.pritetro.core.common.entities;

import static org.junit.Assert.*;

import com.pritetro.core.common.BoolMessageItem;
import com.pritetro.core.common.IFileIO;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityStoreTest {

    /**
     * Getter and setter names match the Title, Price, Stamp and Done names in the mapper. title
     * starts as "untitled", so a load that skips empty text visibly keeps it.
     */
    public static class Note implements IEntity {
        private int id;
        private String title = "untitled";
        private double price;
        private long stamp;
        private boolean done;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public long getStamp() { return stamp; }
        public void setStamp(long stamp) { this.stamp = stamp; }
        public boolean getDone() { return done; }
        public void setDone(boolean done) { this.done = done; }
    }

    public static class Memo extends Note { }
    public static class Draft extends Note { }
    public static class Scratch extends Note { }

    /**
     * Id is not listed, yet loaded records still get their Id element.
     */
    public static class NoteMapper extends EntityMapper {
        @Override
        public void init() {
            addField("Title", String.class);
            addField("Price", double.class);
            addField("Stamp", long.class);
            addField("Done", boolean.class);
        }

        @Override
        public Object createEntity() { return new Note(); }
    }

    static class MapFileIO implements IFileIO {
        final Map<String, String> files = new HashMap<>();
        public void createFile(String fileName, String text) { files.put(fileName, text); }
        public boolean containsFile(String fileName) { return files.containsKey(fileName); }
        public String getFileText(String fileName) { return files.get(fileName); }
        public void deleteFile(String fileName) { files.remove(fileName); }
    }

    private static Note note(String title, double price) {
        Note n = new Note();
        n.setTitle(title);
        n.setPrice(price);
        return n;
    }

    /**
     * Builds the XML stack by hand, calling init before the mapper is used. The file name "Note"
     * becomes Note.xml in the IO.
     */
    private static EntityService<Note> xmlService(MapFileIO io) throws Exception {
        NoteMapper mapper = new NoteMapper();
        mapper.init();
        EntityRepositoryXml<Note> repo = new EntityRepositoryXml<>(mapper);
        repo.setFileName("Note");
        repo.setIO(io);
        return new EntityService<>(mapper, repo);
    }

    @Test
    public void registeredXmlServiceSavesAndLoadsRecords() throws Exception {
        // As a singleton, getService returns one shared service; its repository's IO is then
        // swapped for the map. The two inserts get ids 1 and 2.
        EntityRegistry.register(Note.class, NoteMapper.class, EntityService.class, EntityRepositoryXml.class, true);
        EntityService<Note> service = EntityRegistry.getService(Note.class);
        MapFileIO io = new MapFileIO();
        service.getRepository().setIO(io);
        service.insert(note("Milk", 1.5));
        service.insert(note("Bread", 2.25));
        assertTrue(service.save());
        // The saved file has one element per mapped property, named as in the mapper.
        assertTrue(io.files.get("Note.xml").contains("<Title>Bread</Title>"));

        // deleteAll empties only the in-memory items; load rebuilds them from Note.xml.
        service.deleteAll();
        service.load();

        assertEquals(2, service.count());
        assertEquals("Milk", service.get(1).getTitle());
        assertEquals(2.25, service.get(2).getPrice(), 0);
    }

    @Test
    public void loadConvertsFieldTypesKeepsDefaultsAndSkipsUnknownElements() throws Exception {
        MapFileIO io = new MapFileIO();
        // Load must skip the meta element and the unknown Colour element. It must keep the default
        // for the empty Title and read a Stamp too large for int as a long.
        io.createFile("Note.xml", "<?xml version='1.0' encoding='UTF-8' ?><table>"
                + "<meta><x>1</x></meta>"
                + "<record><Id>4</Id><Title></Title><Price>2.5</Price><Stamp>9000000000</Stamp>"
                + "<Done>true</Done><Colour>red</Colour></record></table>");
        EntityService<Note> service = xmlService(io);

        service.load();

        Note loaded = service.get(4);
        assertEquals(1, service.count());
        assertEquals("untitled", loaded.getTitle());
        assertEquals(2.5, loaded.getPrice(), 0);
        assertEquals(9000000000L, loaded.getStamp());
        assertTrue(loaded.getDone());
        service.insert(note("Next", 0));
        // The next insert continues from the loaded id 4 and gets 5.
        assertEquals(5, service.get(5).getId());
    }

    @Test
    public void missingFileLoadsEmpty() throws Exception {
        EntityService<Note> service = xmlService(new MapFileIO());
        service.load();
        assertEquals(0, service.count());
        // With no file, load gives no items and the last id stays 0.
        assertEquals(0, service.getRepository().getLastId());
    }

    @Test
    public void brokenRecordFailsLoadAndKeepsTheServiceItems() throws Exception {
        MapFileIO io = new MapFileIO();
        // The second record's Price is not a number, so load throws. Milk, held before the call,
        // is still there afterwards.
        io.createFile("Note.xml", "<table><record><Id>1</Id><Price>1</Price></record>"
                + "<record><Id>2</Id><Price>two</Price></record><record><Id>3</Id></record></table>");
        EntityService<Note> service = xmlService(io);
        service.insert(note("Milk", 1));

        assertThrows(NumberFormatException.class, service::load);

        assertEquals("Milk", service.get(1).getTitle());
        assertEquals(1, service.count());
    }

    @Test
    public void refusedInsertStoresNothing() {
        // A failing validateCreate makes insert return that result and message and store nothing.
        EntityService<Note> service = new EntityService<Note>() {
            @Override
            public BoolMessageItem validateCreate(Note item) {
                return new BoolMessageItem(false, "title required", item);
            }
        };
        BoolMessageItem result = service.insert(note("", 0));
        assertFalse(result.Success);
        assertEquals("title required", result.Message);
        assertEquals(0, service.count());
    }

    @Test
    public void updateDeleteAndDeleteAll() {
        // A service built with no arguments still keeps items in memory. update and delete give 0
        // for an id it does not hold; below they give 1 and 2, the items' ids.
        EntityService<Note> service = new EntityService<>();
        Note unknown = note("ghost", 0);
        unknown.setId(9);
        assertEquals(0, service.update(unknown));
        assertEquals(0, service.delete(unknown));

        Note milk = note("Milk", 1);
        service.insert(milk);
        service.insert(note("Tea", 2));
        milk.setTitle("Oat milk");
        assertEquals(1, service.update(milk));
        assertEquals(2, service.delete(service.get(2)));
        assertNull(service.get(2));

        service.deleteAll();
        assertEquals(0, service.count());
        assertNull(service.get(1));
        // After deleteAll the item is unknown again, so update gives 0.
        assertEquals(0, service.update(milk));
    }

    @Test
    public void shortRegisterFormGivesSingletonXmlService() throws Exception {
        // The two-argument form gives a singleton service on an XML repository whose file is named
        // after the class.
        EntityRegistry.register(Memo.class, NoteMapper.class);
        EntityService<Memo> service = EntityRegistry.getService(Memo.class);
        assertTrue(service.getRepository() instanceof EntityRepositoryXml);
        assertSame(service, EntityRegistry.getService(Memo.class));
        assertEquals("Memo.xml", service.getRepository().getFileName());
    }

    @Test
    public void nonSingletonRegistrationBuildsNewServiceEachCall() throws Exception {
        // With false each getService call builds a new service.
        EntityRegistry.register(Draft.class, NoteMapper.class, EntityService.class, EntityRepositoryXml.class, false);
        assertNotSame(EntityRegistry.getService(Draft.class), EntityRegistry.getService(Draft.class));
    }

    @Test
    public void inMemoryRepositoryKeepsRecordsWithoutFiles() throws Exception {
        // With the base EntityMapper and an in-memory repository, insert keeps the same instance
        // and save returns false.
        EntityRegistry.register(Scratch.class, EntityMapper.class, EntityService.class, EntityRepositoryInMemory.class, true);
        EntityService<Scratch> service = EntityRegistry.getService(Scratch.class);
        Scratch item = new Scratch();
        service.insert(item);
        assertSame(item, service.get(1));
        assertFalse(service.save());
    }

    @Test
    public void setPropValueConvertsTextToTheSetterType() throws Exception {
        Note n = note("Milk", 1.5);
        // setPropValue converts text to the setter's parameter type, reading "TRUE" as true. Empty
        // text leaves the title as it was.
        EntityHelper.setPropValue(Note.class.getMethod("setPrice", double.class), n, "3.25");
        EntityHelper.setPropValue(Note.class.getMethod("setDone", boolean.class), n, "TRUE");
        EntityHelper.setPropValue(Note.class.getMethod("setTitle", String.class), n, "");
        assertEquals(3.25, n.getPrice(), 0);
        assertTrue(n.getDone());
        assertEquals("Milk", n.getTitle());
    }
}
