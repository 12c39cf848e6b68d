package com.renlelia.daysnipe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/** Collects what a test prints, the native game's lines among them, and echoes it afterwards. */
public class Printed extends ExternalResource {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private PrintStream original;

	@Override
	protected void before() {
		original = System.out;
		System.setOut(new PrintStream(bytes, true));
	}

	@Override
	protected void after() {
		System.setOut(original);
		original.print(text());
	}

	public String text() {
		return bytes.toString();
	}

	/** Waits up to the given time for a line to be printed, as from the game's timer. */
	public boolean await(String line, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!text().contains(line) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return text().contains(line);
	}
}
