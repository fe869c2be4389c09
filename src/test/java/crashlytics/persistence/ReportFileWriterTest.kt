package crashlytics.persistence

import java.io.File
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ReportFileWriterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writesEachFileGzippedUnderItsNameAndSkipsOneWithNoBytes() {
        val dir = folder.root
        val bytes = "native crash minidump".toByteArray()
        ReportFileWriter.writeFiles(dir, listOf<ReportFile>(
            ByteArrayReportFile("session-1", "minidump", bytes),
            ByteArrayReportFile("session-1", "empty", ByteArray(0))))

        assertEquals(listOf("minidump"), dir.list()!!.toList())
        val written = GZIPInputStream(File(dir, "minidump").inputStream()).use { it.readBytes() }
        assertArrayEquals(bytes, written)
    }
}
