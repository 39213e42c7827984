// Part of the server stand-in: its document conversion, handed on to Apache POI and jsoup.
package stubs.server;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The conversion work of the server stand-in (AppServer): .docx to HTML and HTML to .docx, reading
 * and writing the documents with Apache POI and parsing the HTML with jsoup. Paragraphs, alignment,
 * bold, italic, underline, strike-through, colour, font size, line breaks, tables and embedded
 * pictures carry over.
 */
final class DocConversion {
    private static final Pattern COLOR = Pattern.compile("(?:^|;)\\s*color\\s*:\\s*(#[0-9a-fA-F]{6}|rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\))");
    private static final Pattern SIZE = Pattern.compile("font-size\\s*:\\s*(\\d+)(px|pt)");
    private static final Pattern ALIGN = Pattern.compile("text-align\\s*:\\s*(center|right|left)");

    private DocConversion() {
    }

    static byte[] docxToHtml(byte[] docx) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(docx))) {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
            for (IBodyElement element : doc.getBodyElements()) {
                if (element instanceof XWPFParagraph) paragraph(html, (XWPFParagraph) element);
                else if (element instanceof XWPFTable) {
                    html.append("<table border=\"1\">");
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        html.append("<tr>");
                        for (XWPFTableCell cell : row.getTableCells()) {
                            html.append("<td>");
                            for (XWPFParagraph p : cell.getParagraphs()) paragraph(html, p);
                            html.append("</td>");
                        }
                        html.append("</tr>");
                    }
                    html.append("</table>");
                }
            }
            return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    private static void paragraph(StringBuilder html, XWPFParagraph p) {
        ParagraphAlignment align = p.getAlignment();
        html.append(align == ParagraphAlignment.CENTER ? "<p style=\"text-align:center\">"
                : align == ParagraphAlignment.RIGHT ? "<p style=\"text-align:right\">" : "<p>");
        for (XWPFRun run : p.getRuns()) {
            StringBuilder style = new StringBuilder();
            if (run.getColor() != null && !"auto".equals(run.getColor())) style.append("color:#").append(run.getColor()).append(';');
            if (run.getFontSizeAsDouble() != null) style.append("font-size:").append(run.getFontSizeAsDouble().intValue()).append("pt;");
            String text = Entities.escape(run.text()).replace("\n", "<br>");
            for (XWPFPicture picture : run.getEmbeddedPictures()) {
                text += "<img src=\"data:" + picture.getPictureData().getPackagePart().getContentType() + ";base64,"
                        + Base64.getEncoder().encodeToString(picture.getPictureData().getData()) + "\">";
            }
            if (run.isBold()) text = "<b>" + text + "</b>";
            if (run.isItalic()) text = "<i>" + text + "</i>";
            if (run.getUnderline() != UnderlinePatterns.NONE) text = "<u>" + text + "</u>";
            if (run.isStrikeThrough()) text = "<s>" + text + "</s>";
            html.append(style.length() > 0 ? "<span style=\"" + style + "\">" + text + "</span>" : text);
        }
        html.append("</p>");
    }

    static byte[] htmlToDocx(byte[] html) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            blocks(doc, Jsoup.parse(new String(html, StandardCharsets.UTF_8)).body(), null);
            doc.write(out);
            return out.toByteArray();
        }
    }

    /** Each block element becomes a paragraph (or a table); inline content between blocks shares one. */
    private static void blocks(XWPFDocument doc, Element parent, XWPFTableCell cell) throws IOException {
        XWPFParagraph current = null;
        for (Node node : parent.childNodes()) {
            Element e = node instanceof Element ? (Element) node : null;
            if (e != null && e.tagName().equals("table") && cell == null) {
                table(doc, e);
                current = null;
            } else if (e != null && e.isBlock() && e.children().stream().anyMatch(Element::isBlock)) {
                blocks(doc, e, cell);
                current = null;
            } else if (e != null && e.isBlock()) {
                XWPFParagraph p = cell != null ? cell.addParagraph() : doc.createParagraph();
                Matcher align = ALIGN.matcher(e.attr("style"));
                if (align.find()) p.setAlignment(ParagraphAlignment.valueOf(align.group(1).toUpperCase()));
                int heading = e.tagName().matches("h[1-6]") ? e.tagName().charAt(1) - '0' : 0;
                inline(p, e, heading > 0, false, false, false, null, heading > 0 ? 26 - 3 * heading : 0);
                current = null;
            } else if (!(node instanceof TextNode) || !((TextNode) node).isBlank()) {
                if (current == null) current = cell != null ? cell.addParagraph() : doc.createParagraph();
                inline(current, node, false, false, false, false, null, 0);
            }
        }
    }

    private static void table(XWPFDocument doc, Element table) throws IOException {
        XWPFTable t = doc.createTable();
        boolean first = true;
        for (Element tr : table.select("tr")) {
            XWPFTableRow row = first ? t.getRow(0) : t.createRow();
            int i = 0;
            for (Element td : tr.select("> td, > th")) {
                XWPFTableCell c = row.getCell(i) != null ? row.getCell(i) : row.addNewTableCell();
                c.removeParagraph(0);
                blocks(doc, td, c);
                if (c.getParagraphs().isEmpty()) c.addParagraph();
                i++;
            }
            first = false;
        }
    }

    private static void inline(XWPFParagraph p, Node node, boolean bold, boolean italic, boolean underline, boolean strike,
                               String color, int size) throws IOException {
        if (node instanceof TextNode) {
            XWPFRun run = p.createRun();
            run.setText(((TextNode) node).text());
            run.setBold(bold);
            run.setItalic(italic);
            if (underline) run.setUnderline(UnderlinePatterns.SINGLE);
            run.setStrikeThrough(strike);
            if (color != null) run.setColor(color);
            if (size > 0) run.setFontSize(size);
            return;
        }
        if (!(node instanceof Element)) return;
        Element e = (Element) node;
        String tag = e.tagName();
        if (tag.equals("br")) {
            p.createRun().addBreak();
            return;
        }
        if (tag.equals("img") && e.attr("src").startsWith("data:")) {
            String src = e.attr("src");
            byte[] image = Base64.getDecoder().decode(src.substring(src.indexOf(',') + 1));
            try {
                p.createRun().addPicture(new ByteArrayInputStream(image), src.startsWith("data:image/png") ? Document.PICTURE_TYPE_PNG
                        : Document.PICTURE_TYPE_JPEG, "image", Units.toEMU(200), Units.toEMU(150));
            } catch (org.apache.poi.openxml4j.exceptions.InvalidFormatException ex) {
                throw new IOException(ex);
            }
            return;
        }
        String style = e.attr("style");
        Matcher c = COLOR.matcher(style);
        if (c.find()) color = c.group(2) == null ? c.group(1).substring(1)
                : String.format("%02X%02X%02X", Integer.parseInt(c.group(2)), Integer.parseInt(c.group(3)), Integer.parseInt(c.group(4)));
        if (tag.equals("font") && e.attr("color").matches("#[0-9a-fA-F]{6}")) color = e.attr("color").substring(1);
        Matcher s = SIZE.matcher(style);
        if (s.find()) size = s.group(2).equals("px") ? Integer.parseInt(s.group(1)) * 3 / 4 : Integer.parseInt(s.group(1));
        bold |= tag.equals("b") || tag.equals("strong") || style.contains("font-weight: bold") || style.contains("font-weight:bold");
        italic |= tag.equals("i") || tag.equals("em");
        underline |= tag.equals("u");
        strike |= tag.equals("s") || tag.equals("strike") || tag.equals("del");
        for (Node child : e.childNodes()) inline(p, child, bold, italic, underline, strike, color, size);
    }
}
