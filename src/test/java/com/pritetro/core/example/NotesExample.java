/*
 * Runs the example as a test. It registers Note, points the shared service's repository at a
 * folder on disk, inserts two notes, saves them to XML and loads them back. It prints the file
 * text and each loaded note. Nothing is asserted; the output is for reading.
 */
package com.pritetro.core.example;

import com.pritetro.core.common.IFileIO;
import com.pritetro.core.common.entities.EntityMapper;
import com.pritetro.core.common.entities.EntityRegistry;
import com.pritetro.core.common.entities.EntityRepositoryXml;
import com.pritetro.core.common.entities.EntityService;
import com.pritetro.core.common.entities.IEntity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: a caller's Note entity kept in target/example/Note.xml.
 * Run it with: mvn -B test -Dtest=NotesExample
 */
@RunWith(RobolectricTestRunner.class)
public class NotesExample {

    /**
     * A plain entity whose get/set pairs match the mapper's names; insert gives each note its id.
     */
    public static class Note implements IEntity {
        private int id;
        private String title;
        private double price;
        private boolean done;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public boolean getDone() { return done; }
        public void setDone(boolean done) { this.done = done; }
    }

    public static class NoteMapper extends EntityMapper {
        @Override
        public void init() {
            addField("Title", String.class);
            addField("Price", double.class);
            addField("Done", boolean.class);
        }

        @Override
        public Object createEntity() { return new Note(); }
    }

    /** The caller's file access: files in one folder. */
    static class FolderFileIO implements IFileIO {
        private final File folder;
        /**
         * The folder is made up front so the first write has a place to go; mkdirs returns false
         * without error if it exists.
         */
        FolderFileIO(File folder) { this.folder = folder; folder.mkdirs(); }
        public void createFile(String fileName, String text) {
            // Checked IO errors are rethrown wrapped in RuntimeException.
            try { Files.writeString(new File(folder, fileName).toPath(), text); }
            catch (Exception e) { throw new RuntimeException(e); }
        }
        public boolean containsFile(String fileName) { return new File(folder, fileName).exists(); }
        public String getFileText(String fileName) {
            // A missing file gives null rather than an exception.
            try { return containsFile(fileName) ? Files.readString(new File(folder, fileName).toPath()) : null; }
            catch (Exception e) { throw new RuntimeException(e); }
        }
        public void deleteFile(String fileName) { new File(folder, fileName).delete(); }
    }

    private static Note note(String title, double price, boolean done) {
        Note n = new Note();
        n.setTitle(title);
        n.setPrice(price);
        n.setDone(done);
        return n;
    }

    @Test
    public void run() throws Exception {
        // The path is relative to the working directory, so a Maven run writes into
        // target/example.
        FolderFileIO io = new FolderFileIO(new File("target/example"));
        EntityRegistry.register(Note.class, NoteMapper.class, EntityService.class, EntityRepositoryXml.class, true);
        EntityService<Note> notes = EntityRegistry.getService(Note.class);
        // The IO is set before save and load use the repository.
        notes.getRepository().setIO(io);

        notes.insert(note("Buy milk", 1.5, false));
        notes.insert(note("Pay rent", 900, true));
        notes.save();
        System.out.println("Note.xml:\n" + io.getFileText("Note.xml"));

        // load reads back the file just written, so the printed ids are those insert assigned.
        notes.load();
        System.out.println("Loaded " + notes.count() + " notes:");
        for (Note n : notes.getAll()) {
            System.out.println("  " + n.getId() + " " + n.getTitle() + " " + n.getPrice() + " done=" + n.getDone());
        }
    }
}
