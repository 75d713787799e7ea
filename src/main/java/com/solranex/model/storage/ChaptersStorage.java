/*
 * Keeps downloaded chapter texts as per-chapter files under the app's files directory and returns
 * them as decrypted, gunzipped strings. A downloaded response body is streamed into a temporary
 * file, then unpacked as a zip into the chapters folder. Each extracted file pushes its freshly
 * read text to the live subscribers registered through getChapterText. The folder fields are
 * static and are set on a background thread started by the constructor, so the methods that check
 * them do nothing while either is null. The subscriber list is shared across threads; every access
 * synchronizes on the list, and disposed subscribers are pruned during iteration.
 */
package com.solranex.model.storage;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.ContentSubscriber;
import com.solranex.model.dto.ChapterText;
import com.solranex.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChaptersStorage
{
	@Inject
	protected ActionRelay navigator;

	/**
	 * Holds one entry per getChapterText subscription, keyed by chapter id; only touched inside
	 * blocks synchronized on this list.
	 */
	private final List<ContentSubscriber<ChapterText, Long>> chapterSubscribers = new ArrayList<>();

	/**
	 * Static, so it is shared by all instances; it stays null until the constructor's thread has
	 * run.
	 */
	private static File storageFolder;

	private static File tmpFolder;

	private static final String FOLDER = "chapters";

	public ChaptersStorage()
	{
		App.getAppComponent().inject(this);
		// Paths are assigned off the calling thread, so a call made right after construction may
		// still see null folders and return early.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				storageFolder = new File(
						App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "chapters");
				tmpFolder = new File(App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "tmp");
			}
		}).start();
	}

	public void clearStorage()
	{
		if(storageFolder == null || tmpFolder == null) return;
		deleteDir(storageFolder);
		deleteDir(tmpFolder);
	}

	public void deleteChapters(List<Long> ids)
	{
		if(storageFolder == null) return;
		if(ids == null || ids.isEmpty()) return;
		for(Long id : ids)
		{
			// Chapter files are named "<id>.gz", e.g. id 42 maps to "42.gz"; ids with no file are
			// skipped.
			String name = id + ".gz";
			File chapter = new File(storageFolder, name);
			if(chapter.exists())
			{
				chapter.delete();
			}

		}
	}

	/**
	 * Lists the folder through getAllFilesInDirectory, so unlike the other deletions it does not
	 * wait for storageFolder to be set.
	 */
	public void deleteChaptersWithIdsNotInList(List<Integer> chapterIds)
	{
		Set<Integer> hashSet = new HashSet<>(chapterIds);

		List<File> files = getAllFilesInDirectory(FOLDER_CHAPTERS);
		for (File file : files)
		{
			// The id is the text before the first dot, e.g. "42.gz" gives "42"; a non-numeric
			// prefix lands in the empty catch and the file is kept.
			final String id = file.getName()
					.substring(0, file.getName().indexOf("."));
			try
			{
				if(!hashSet.contains(Integer.parseInt(id)))
				{
					file.delete();
				}
			}
			catch (NumberFormatException ignore)
			{
			}
		}
	}

	public void deleteIrrelevantChapters(List<Integer> chapterIds)
	{
		if(storageFolder == null) return;
		File[] files = storageFolder.listFiles();
		if (files != null)
		{
			for (File f : files)
			{
				try
				{
					String name = f.getName();
					// Drops the last three characters, e.g. "17.gz" gives "17"; names that fail to
					// parse or are too short go to the catch.
					String id = name.substring(0, name.length() - 3);
					if (!chapterIds.contains(Integer.valueOf(id)))
					{
						deleteDir(f);
					}
				}
				catch (NumberFormatException|StringIndexOutOfBoundsException ignored)
				{
					ignored.printStackTrace();
					// Unparseable entries are deleted as well, so anything that is not a numbered
					// chapter file gets removed.
					deleteDir(f);
				}
			}
		}
	}

	/**
	 * Deletes children first because File.delete fails on a non-empty directory; for a plain file
	 * listFiles returns null and the file itself is deleted.
	 */
	private void deleteDir(File dir)
	{
		File[] files = dir.listFiles();
		if(files != null)
		{
			for (File file : files)
			{
				deleteDir(file);
			}
		}
		dir.delete();
	}

	/**
	 * Forwards the error to every live subscriber and drops disposed ones while iterating.
	 */
	public void errorReceived(Throwable reason)
	{
		synchronized (chapterSubscribers)
		{
			Iterator<ContentSubscriber<ChapterText, Long>> it = chapterSubscribers.iterator();
			ContentSubscriber<ChapterText, Long> current;
			while (it.hasNext())
			{
				current = it.next();
				if (!current.isDisposed())
				{
					current.onError(reason);
				}
				else
				{
					it.remove();
				}
			}
		}
	}

	/**
	 * Returns null when the folder is unset, the file is missing or decoding fails; only an
	 * ErrnoException cause swaps in a localized error text and posts action -227.
	 */
	public String getChapter(long chapterId)
	{
		if(storageFolder == null) return null;
		byte[] decrypted;
		File file = new File(storageFolder, String.valueOf(chapterId) + ".gz");
		String result = null;
		try
		{
			if(file.exists())
			{
				try
				{
					// Tries the byte-level decryption first; if it throws, the file is reread for
					// the text path below.
					decrypted = AppUtils.decryptBytes(AppUtils.readFileBytes(file));
				}
				catch (Exception ignore)
				{
					// fall back to decrypting the file contents as text
					String s = new String(AppUtils.readFileBytes(file));
					decrypted = AppUtils.decrypt(s);
				}
				result = decompress(decrypted);
			}
			else
			{
				// A missing file is routed into the catch; this exception has no cause, so the
				// result stays null.
				throw new IOException();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if (e.getCause() != null && e.getCause().getClass().getName().contains("ErrnoException"))
			{
				result = App.getInstance().getLocalizedContext().getString(R.string.reader_decode_error);
				navigator.post(new ActionRelay.Action(-227));
			}
		}
		return result;
	}

	/**
	 * Each subscription registers a subscriber for this id and then emits the currently stored
	 * text at once, which may be null; later extractions of the same id emit again.
	 */
	public Observable<ChapterText> getChapterText(final long chapterId)
	{
		return Observable.create(new ObservableOnSubscribe<ChapterText>()
		{
			@Override
			public void subscribe(ObservableEmitter<ChapterText> emitter) throws Exception
			{
				synchronized (chapterSubscribers)
				{
					// Registering before the read means an unzip that finishes after the read
					// still reaches this subscriber.
					chapterSubscribers.add(new ContentSubscriber<>(chapterId, emitter));
				}
				// The cast to int truncates ids outside the int range.
				emitter.onNext(new ChapterText((int) chapterId, getChapter(chapterId)));
			}
		});
	}

	private List<File> getAllFilesInDirectory(String folderName)
	{
		File directory = new File(App.getInstance().getFilesDir().getAbsolutePath() + File.separator + folderName);
		if (directory.exists())
		{
			return Arrays.asList(directory.listFiles());
		}
		else
		{
			return Collections.emptyList();
		}
	}

	/**
	 * Inflates in 8 KB chunks entirely in memory; toString uses the platform default charset.
	 */
	public static String decompress(byte[] compressed) throws IOException
	{
		final int BUFFER_SIZE = 8 * 1024;
		String decompressed;
		ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
		GZIPInputStream gzis = new GZIPInputStream(bais, BUFFER_SIZE);
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		int bytesRead;
		byte[] data = new byte[BUFFER_SIZE];
		while ((bytesRead = gzis.read(data)) != -1)
		{
			byteStream.write(data, 0, bytesRead);
		}
		gzis.close();
		bais.close();
		decompressed = byteStream.toString();
		return decompressed;
	}

	/**
	 * Runs once per extracted entry; null and disposed entries are removed.
	 */
	private void notifySubscribers(long chapterId)
	{
		synchronized (chapterSubscribers)
		{
			Iterator<ContentSubscriber<ChapterText, Long>> it = chapterSubscribers.iterator();
			ContentSubscriber<ChapterText, Long> current;
			while (it.hasNext())
			{
				current = it.next();
				if (current != null && !current.isDisposed())
				{
					if (current.getContentId() == chapterId)
					{
						// Each matching subscriber triggers its own file read, done while the list
						// lock is held.
						current.onNext(new ChapterText((int) chapterId, getChapter(chapterId)));
					}
				}
				else
				{
					it.remove();
				}
			}
		}
	}

	public Map<String, Long> getDownloadedChaptersFilenamesAndCreationDates()
	{
		Map<String, Long> fileNames = new HashMap<>();
		List<File> files = getAllFilesInDirectory(FOLDER_CHAPTERS);
		for (File file : files)
		{
			final String id = file.getName()
					.substring(0, file.getName().indexOf("."));
			// Keys are file-name prefixes; lastModified milliseconds are turned into whole
			// seconds, e.g. 5500 becomes 5.
			fileNames.put(id, file.lastModified() / 1000);
		}
		return fileNames;
	}

	/**
	 * unzipContainer opens the temporary file that the first step writes under the same name.
	 */
	public void saveChapters(ResponseBody chaptersBody, String encryptedFileName)
	{
		writeContainerToDisk(chaptersBody, encryptedFileName);
		unzipContainer(encryptedFileName);
	}

	/**
	 * Copies the body into tmp/<name> in 4 KB chunks; returns true only when the copy and both
	 * closes succeed.
	 */
	private boolean writeContainerToDisk(ResponseBody body, String encryptedFileName)
	{
		if (tmpFolder == null) return false;
		tmpFolder.mkdir();
		File tmpFile = new File(tmpFolder, encryptedFileName);
		InputStream inputStream = null;
		OutputStream outputStream = null;
		boolean written = false;
		try
		{
			byte[] fileReader = new byte[4096];

			inputStream = body.byteStream();
			outputStream = new FileOutputStream(tmpFile);
			while (true)
			{
				int read = inputStream.read(fileReader);
				if (read == -1)
				{
					break;
				}
				outputStream.write(fileReader, 0, read);
			}
			outputStream.flush();
			written = true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (inputStream != null)
				{
					inputStream.close();
				}

				if (outputStream != null)
				{
					outputStream.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				// Any close failure returns false even after a full copy; only an ErrnoException
				// cause also posts action -227.
				if (e.getCause() != null && e.getCause().getClass().getName().contains("ErrnoException"))
				{
					navigator.post(new ActionRelay.Action(-227));
				}
				return false;
			}
		}
		return written;
	}

	/**
	 * Returns true whenever both folders are set, whatever happens during extraction.
	 */
	private boolean unzipContainer(String name)
	{
		if(storageFolder == null || tmpFolder == null) return false;
		File file = new File(tmpFolder, name);
		try
		{
			ZipFile zipFile = new ZipFile(file);
			storageFolder.mkdir();
			// The trailing separator lets the prefix check reject a sibling path such as
			// "chapters2/x".
			String storagePath = storageFolder.getCanonicalPath() + File.separator;
			Enumeration<? extends ZipEntry> zipFileEntries = zipFile.entries();
			// Process each entry
			while (zipFileEntries.hasMoreElements())
			{
				ZipEntry zipEntry = zipFileEntries.nextElement();
				String currentEntry = zipEntry.getName();
				File newFile = new File(storageFolder, currentEntry);
				// Entries resolving outside the storage folder, e.g. "../x.gz", are skipped.
				if (!newFile.getCanonicalPath().startsWith(storagePath))
				{
					continue;
				}
				if (!zipEntry.isDirectory())
				{
					BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
					final int BUFFER_SIZE = 4096;
					byte[] buffer = new byte[BUFFER_SIZE];
					FileOutputStream fileOutputStream = new FileOutputStream(newFile);
					BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER_SIZE);
					int count;
					while ((count = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)) != -1)
					{
						bufferedOutputStream.write(buffer, 0, count);
					}
					bufferedOutputStream.flush();
					bufferedOutputStream.close();
					bufferedInputStream.close();
					// The id is built from the digits of the entry name, e.g. "123.gz" gives 123.
					notifySubscribers(Long.parseLong(currentEntry.replaceAll("[^\\d]", "")));
				}
			}
			zipFile.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			if (e.getCause() != null && e.getCause().getClass().getName().contains("ErrnoException"))
			{
				navigator.post(new ActionRelay.Action(-227));
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			e.printStackTrace();
			if (e.getCause() != null && e.getCause().getClass().getName().contains("ErrnoException"))
			{
				navigator.post(new ActionRelay.Action(-227));
			}
		}
		// The temporary zip is removed after success and after the handled failures alike.
		file.delete();
		return true;
	}

	/**
	 * Same value as FOLDER; passed to getAllFilesInDirectory.
	 */
	private static final String FOLDER_CHAPTERS = "chapters";
}
